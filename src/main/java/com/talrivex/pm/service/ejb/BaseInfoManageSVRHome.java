/*
 * Remote home for the product base-information service: callers look up COMP_NAME or JNDI_NAME and
 * call create() to get a BaseInfoManageSVR stub.
 */
package com.talrivex.pm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * @Title: BaseInfoManageSVRHome
 * 
 */
public interface BaseInfoManageSVRHome extends EJBHome {

	//名字空间配置
	final static String COMP_NAME = "java:comp/env/ejb/BaseInfoManageSVR";

	final static String JNDI_NAME = "ejb/BaseInfoManageSVR";

	/**
	 * @return
	 * @throws CreateException
	 * @throws java.rmi.RemoteException
	 */
	BaseInfoManageSVR create() throws CreateException, RemoteException;
	
}
