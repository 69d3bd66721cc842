package com.talrivex.bm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home for InterMonitorSVRLocal. create() matches the no-arg ejbCreate and declares no
 * RemoteException.
 */
public interface InterMonitorSVRLocalHome extends EJBLocalHome {
    /** EJB component name. */
    String COMP_NAME = "java:comp/env/ejb/InterMonitorSVRLocal";
    
    /** EJB JNDI name. */
    String JNDI_NAME = "InterMonitorSVRLocal";
    
    /**
     * 该方法用于创建一个实体对象
     * 
     * @return InterMonitorSVRLocal
     * @throws CreateException :
     */
    InterMonitorSVRLocal create() throws CreateException;
}
