/*
 * Local home for the same bean. Its create returns UserSvcSVRLocal and, being in-process, declares
 * no RemoteException.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
* 用户业务信息本实例的服务接口
* <br>
*/
public interface UserSvcSVRLocalHome extends EJBLocalHome {
	public final static String COMP_NAME = "java:comp/env/ejb/UserSvcSVRLocal";

	public final static String JNDI_NAME = "UserSvcSVRLocal";

	public UserSvcSVRLocal create() throws CreateException;
}
