/*
 * Remote home through which clients obtain a ResServSVR. COMP_NAME is the component-environment
 * lookup name and JNDI_NAME is the global one.
 */
package com.talrivex.pm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 功能：重用组件远程代理Home定义
 */
public interface ResServSVRHome extends EJBHome {
    public static final String COMP_NAME = "java:comp/env/ejb/ResServSVR";
    public static final String JNDI_NAME = "ejb/ResServSVR";

    ResServSVR create() throws CreateException, RemoteException;
}
