/*
 * Local home for the user-type bean. create returns UserTypeSVRLocal and, being in-process,
 * declares no RemoteException.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
* 用户类型本实例的服务接口
*
*/

public interface UserTypeSVRLocalHome extends EJBLocalHome {
    public final static String COMP_NAME = "java:comp/env/ejb/UserTypeSVRLocal";
    public final static String JNDI_NAME = "UserTypeSVRLocal";
    
    public UserTypeSVRLocal create() throws CreateException;
}
