/*
 * Remote home through which clients, after a lookup under COMP_NAME or JNDI_NAME, call create to
 * get an AreaRouteSVR reference.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AreaRouteSVRHome extends EJBHome {
	public final static String COMP_NAME = "java:comp/env/ejb/AreaRouteSVR";

	public final static String JNDI_NAME = "ejb/AreaRouteSVR";

	/**
	 * creatig AreaRouteSVR
	 * 
	 * @return
	 * @throws CreateException
	 * @throws RemoteException
	 */
	public AreaRouteSVR create() throws CreateException, RemoteException;
}
