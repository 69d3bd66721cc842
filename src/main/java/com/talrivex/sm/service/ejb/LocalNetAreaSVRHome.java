/*
 * Remote home for LocalNetAreaSVR: found by COMP_NAME within the component environment or by
 * JNDI_NAME, and create hands back the remote interface.
 */
package com.talrivex.sm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface LocalNetAreaSVRHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/LocalNetAreaSVR";
	public static final String JNDI_NAME = "ejb/LocalNetAreaSVR";

	/**
	 * @throws RemoteException
	* @throws CreateException */
	
	public LocalNetAreaSVR create() throws CreateException, RemoteException;
}
