package com.talrivex.sm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 权限工作台Home
 */
public interface UserDataRangeSVRHome extends EJBHome {
    /** JNDI NAME */
    public static final String JNDI_NAME = "ejb/UserDataRangeSVR";

    /** JNDI NAME */
    public static final String COMP_NAME = "java:comp/env/" + JNDI_NAME;
    
    /**
     * 创建远程接口
     */
    public UserDataRangeSVR create() throws CreateException, RemoteException;
}
