/*
 * Remote home for the tree component. create() yields a ResServTreeSVR, looked up under COMP_NAME
 * inside a component environment or under JNDI_NAME globally.
 */
package com.talrivex.pm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 功能：重用资源树组件远程代理Home定义
 */
public interface ResServTreeSVRHome extends EJBHome{
	public static final String COMP_NAME = "java:comp/env/ejb/ResServTreeSVR";
    public static final String JNDI_NAME = "ejb/ResServTreeSVR";
    
    ResServTreeSVR create() throws CreateException,RemoteException;
}
