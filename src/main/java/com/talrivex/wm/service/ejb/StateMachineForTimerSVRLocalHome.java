/*
 * Local home interface, found by its component or JNDI name, that creates the in-container timer
 * state machine bean.
 */
package com.talrivex.wm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 *  
 *
 * 状态机EJB的LocalHome接口
 */
public interface StateMachineForTimerSVRLocalHome extends EJBLocalHome {

	/**
	 * The component name
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/StateMachineForTimerSVRLocal";
	
	/**
	 * The JNDI name
	 */
	public static final String JNDI_NAME = "StateMachineForTimerSVRLocal";
		
	
	/**
	 * The local view throws no RemoteException.
	 */
	public StateMachineForTimerSVRLocal create() throws CreateException;

}
