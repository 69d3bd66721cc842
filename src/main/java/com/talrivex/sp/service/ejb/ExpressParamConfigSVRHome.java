/*
 * Remote home for the expression parameter bean: create() returns its ExpressParamConfigSVR remote
 * view, and the constants give the component-environment and global lookup names.
 */
package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 类功能描述： 表达式参数远程接口
 */
public abstract interface ExpressParamConfigSVRHome extends EJBHome {
	
	 public static final String COMP_NAME = "java:comp/env/ejb/ExpressParamConfigSVR";

    public static final String JNDI_NAME = "ejb/ExpressParamConfigSVR";

    public abstract ExpressParamConfigSVR create() throws CreateException, RemoteException;
    
}
