/*
 * Remote home interface, found by these names, that creates the remote bean for locking processes
 * and synchronising instance IDs.
 */
package com.talrivex.wm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WorkProcessSVRHome extends EJBHome {

	/**
	 * The component name
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/WorkProcessSVR";
	
	/**
	 * The JNDI name
	 */
	public static final String JNDI_NAME = "ejb/WorkProcessSVR";
	
	/**
	 * May fail with CreateException or RemoteException.
	 */
	public WorkProcessSVR create() throws CreateException,RemoteException;
}
