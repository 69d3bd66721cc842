/*
 * Remote home, looked up by COMP_NAME through the component environment or by JNDI_NAME; its
 * create returns ServiceInfoSVR.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ServiceInfoSVRHome extends EJBHome {
    public final static String COMP_NAME="java:comp/env/ejb/ServiceInfoSVR";
	public final static String JNDI_NAME="ejb/ServiceInfoSVR";
	public ServiceInfoSVR create() throws CreateException, RemoteException;
}
