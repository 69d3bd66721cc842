/*
 * Remote home for the user-service session bean. Clients look it up by one of the names below and
 * call create to get a UserSvcSVR.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
* 用户业务信息服务接口
* <br>
*/
public interface UserSvcSVRHome extends EJBHome {
	public final static String COMP_NAME = "java:comp/env/ejb/UserSvcSVR";

	public final static String JNDI_NAME = "ejb/UserSvcSVR";

	public UserSvcSVR create() throws CreateException, RemoteException;
}
