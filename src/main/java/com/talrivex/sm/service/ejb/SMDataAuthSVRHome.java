/*
 * Remote home for the SMDataAuthSVR bean. Clients look it up under COMP_NAME or JNDI_NAME and call
 * create() to obtain a remote reference.
 */
package com.talrivex.sm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SMDataAuthSVRHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/SMDataAuthSVR";
	public static final String JNDI_NAME = "ejb/SMDataAuthSVR";
	/**
	 * 创建SMDataAuthSVR组件的实例
	 * @throws javax.ejb.CreateException
	 * @throws RemoteException
	 */
	public SMDataAuthSVR create() throws CreateException, RemoteException;
}
