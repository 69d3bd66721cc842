package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 *
 * 定单处理方法实现Home<br>
 */
public interface SoProcessSVRHome extends EJBHome {
    /**
     * 创建bean方法
     * 
     * @return
     * @throws RemoteException
     * @throws CreateException
     */
    SoProcessSVR create() throws CreateException, RemoteException;

    /**
     * Component-environment name for lookups from inside a component; JNDI_NAME is the global
     * name, under the ejb/ prefix.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/SoProcessSVR";

    public static final String JNDI_NAME = "ejb/SoProcessSVR";
}
