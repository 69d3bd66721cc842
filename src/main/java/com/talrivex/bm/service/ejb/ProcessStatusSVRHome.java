/*
 * Remote home that creates ProcessStatusSVR references. COMP_NAME gives the java:comp/env lookup
 * path and JNDI_NAME the logical name.
 */
package com.talrivex.bm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 处理状态统计
 */
 
public interface ProcessStatusSVRHome extends EJBHome
{

    /**
     * JNDI全路径名称
     */
    public final static String COMP_NAME = "java:comp/env/ejb/ProcessStatusSVR";

    /**
     * 逻辑名称
     */
    public final static String JNDI_NAME = "ejb/ProcessStatusSVR";

    /**
     * Declares RemoteException as well as CreateException because this is a remote call.
     */
    public ProcessStatusSVR create() throws CreateException,RemoteException;
}
