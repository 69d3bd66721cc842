/*
 * Remote home for ServiceItemSVR; create hands back the remote view, found under COMP_NAME via the
 * component environment or under JNDI_NAME.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ServiceItemSVRHome extends EJBHome {
    public final static String COMP_NAME="java:comp/env/ejb/ServiceItemSVR";
	public final static String JNDI_NAME="ejb/ServiceItemSVR";
	public ServiceItemSVR create() throws CreateException, RemoteException;
}
