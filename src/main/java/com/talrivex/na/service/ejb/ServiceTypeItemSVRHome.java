/*
 * Remote home from which clients create a ServiceTypeItemSVR. Its create() can fail with
 * RemoteException as well as CreateException, because the call crosses the remote boundary.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ServiceTypeItemSVRHome extends EJBHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/ServiceTypeItemSVR";	
	
	public static final String JNDI_NAME = "ejb/ServiceTypeItemSVR";	

	public ServiceTypeItemSVR create() throws CreateException, RemoteException;
}
