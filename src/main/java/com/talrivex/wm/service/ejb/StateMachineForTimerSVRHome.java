/*
 * Remote home interface that clients find by its component or JNDI name to create the remote timer
 * state machine bean.
 */
package com.talrivex.wm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 *  
 *
 * 状态机EJB的Home接口
 */
public interface StateMachineForTimerSVRHome extends EJBHome {

	/**
	 * The component name
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/StateMachineForTimerSVR";
	
	/**
	 * The JNDI name
	 */
	public static final String JNDI_NAME = "ejb/StateMachineForTimerSVR";
		
	
	/**
	 * Returns a remote interface whose excuteStateMachine runs one pooled event.
	 */
	public StateMachineForTimerSVR create() throws CreateException,
			RemoteException;

}
