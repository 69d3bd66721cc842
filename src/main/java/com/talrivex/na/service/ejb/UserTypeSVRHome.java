/*
 * Remote home for the user-type session bean. A client resolves it by one of these names and calls
 * create to obtain a UserTypeSVR.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
* 用户类型信息本实例的工厂类
* <br>
*/
public interface UserTypeSVRHome extends EJBHome {
	public final static String COMP_NAME = "java:comp/env/ejb/UserTypeSVR";

	public final static String JNDI_NAME = "ejb/UserTypeSVR";

	public UserTypeSVR create() throws CreateException, RemoteException;
}
