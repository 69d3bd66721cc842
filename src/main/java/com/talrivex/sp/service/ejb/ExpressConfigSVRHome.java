/*
 * Remote home for the expression bean; create() returns an ExpressConfigSVR and may throw
 * RemoteException, and the constants hold the java:comp/env and plain JNDI lookup names.
 */
package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 类描述： 表达式中需要用到的方法的SVR接口
 */
public abstract interface ExpressConfigSVRHome extends EJBHome {
    public static final String COMP_NAME = "java:comp/env/ejb/ExpressConfigSVR";

    public static final String JNDI_NAME = "ejb/ExpressConfigSVR";

    public abstract ExpressConfigSVR create() throws CreateException, RemoteException;
   
}
