/*
 * Local home interface, found by these names, that creates the in-container process lock and
 * synchronisation bean.
 */
package com.talrivex.wm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface WorkProcessSVRLocalHome extends EJBLocalHome {

	/**
	 * The component name
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/WorkProcessSVRLocal";
	
	/**
	 * The JNDI name
	 */
	public static final String JNDI_NAME = "WorkProcessSVRLocal";
	
	/**
	 * The local view throws no RemoteException.
	 */
	public WorkProcessSVRLocal create() throws CreateException;
}
