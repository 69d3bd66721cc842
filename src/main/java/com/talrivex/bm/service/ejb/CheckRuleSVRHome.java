/*
 * Remote home for the check-rule bean: callers look it up by COMP_NAME within a component's
 * environment or by JNDI_NAME, then call create.
 */
package com.talrivex.bm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CheckRuleSVRHome extends EJBHome{

	public static final String COMP_NAME = "java:comp/env/ejb/CheckRuleSVR";
		
	public static final String JNDI_NAME = "ejb/CheckRuleSVR";

	/**
	 * 初始化方法
	 * @return
	 * @throws CreateException
	 * @throws RemoteException
	 */
	public CheckRuleSVR create() throws CreateException, RemoteException;
}
