/*
 * Remote home for SlaSVR. For example, "java:comp/env/ejb/SlaSVR" with the java:comp/env/ prefix
 * removed gives JNDI_NAME.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SlaSVRHome extends EJBHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/SlaSVR";	
	
	public static final String JNDI_NAME = "ejb/SlaSVR";	

	public SlaSVR create() throws CreateException, RemoteException;
}
