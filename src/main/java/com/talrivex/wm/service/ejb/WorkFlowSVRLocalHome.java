/*
 * Local home interface, found by these names, that creates the in-container workflow service bean.
 */
package com.talrivex.wm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface WorkFlowSVRLocalHome extends EJBLocalHome {

	/**
	 * The component name
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/WorkFlowSVRLocal";
	
	/**
	 * The JNDI name
	 */
	public static final String JNDI_NAME = "WorkFlowSVRLocal";
	
	/**
	 * The local view throws no RemoteException.
	 */
	public WorkFlowSVRLocal create() throws CreateException;
}
