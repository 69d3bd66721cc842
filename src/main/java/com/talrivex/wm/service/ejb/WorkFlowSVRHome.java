/*
 * Remote home interface, found by these names, that creates the remote workflow service bean.
 */
package com.talrivex.wm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WorkFlowSVRHome extends EJBHome {

	/**
	 * The component name
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/WorkFlowSVR";
	
	/**
	 * The JNDI name
	 */
	public static final String JNDI_NAME = "ejb/WorkFlowSVR";
	
	/**
	 * May fail with CreateException or RemoteException.
	 */
	public WorkFlowSVR create() throws CreateException,RemoteException;
}
