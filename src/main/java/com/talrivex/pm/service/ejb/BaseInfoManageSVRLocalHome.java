/*
 * Local home for BaseInfoManageSVRLocal, found through COMP_NAME or JNDI_NAME. create() throws
 * only CreateException, since local calls carry no RemoteException.
 */
package com.talrivex.pm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * @Title: BaseInfoManageSVRLocalHome
 * 
 */
public interface BaseInfoManageSVRLocalHome extends EJBLocalHome {

	//名字空间配置
	final static String COMP_NAME = "java:comp/env/ejb/BaseInfoManageSVRLocal";

	final static String JNDI_NAME = "BaseInfoManageSVRLocal";

	/**
	 * @return
	 * @throws CreateException
	 */
	public BaseInfoManageSVRLocal create() throws CreateException;
}
