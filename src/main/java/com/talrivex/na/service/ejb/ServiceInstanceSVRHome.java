/*
 * Remote home for ServiceInstanceSVR; COMP_NAME resolves in the caller's java:comp/env and
 * JNDI_NAME globally, and create returns the remote view.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ServiceInstanceSVRHome extends EJBHome {
    public final static String COMP_NAME="java:comp/env/ejb/ServiceInstanceSVR";
	public final static String JNDI_NAME="ejb/ServiceInstanceSVR";
	public ServiceInstanceSVR create() throws CreateException, RemoteException;
}
