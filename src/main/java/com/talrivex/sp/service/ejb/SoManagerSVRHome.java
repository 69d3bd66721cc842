package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 *	EJB主接口
 */
public interface SoManagerSVRHome extends EJBHome {
    /**
     * JNDI_NAME is the global lookup name. COMP_NAME is the same bean reached through the caller's
     * java:comp/env environment.
     */
    String JNDI_NAME ="ejb/SoManagerSVR";
    String COMP_NAME ="java:comp/env/ejb/SoManagerSVR";
    
    /**
     * 创建接口
     *
     * @return 组件接口的实例
     * @throws RemoteException
     *             远程调用异常
     * @throws CreateException
     *             创建异常
     */
    public SoManagerSVR create() throws CreateException, RemoteException;
}
