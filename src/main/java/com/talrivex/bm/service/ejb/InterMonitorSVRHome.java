package com.talrivex.bm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home. create() takes no arguments to match the bean's no-arg ejbCreate, and it declares
 * RemoteException as remote calls require.
 */
public interface InterMonitorSVRHome extends EJBHome {
    /** EJB component name. */
    String COMP_NAME = "java:comp/env/ejb/InterMonitorSVR";
    
    /** EJB JNDI name. */
    String JNDI_NAME = "ejb/InterMonitorSVR";
    
    /**
     * 该方法用于创建一个实体对象
     * 
     * @return InterMonitorSVR
     * @throws CreateException :异常
     * @throws RemoteException :异常    
     */
    InterMonitorSVR create() throws CreateException, RemoteException;
}
