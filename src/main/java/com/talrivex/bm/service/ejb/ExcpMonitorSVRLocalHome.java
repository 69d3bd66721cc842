package com.talrivex.bm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home, so create() declares no RemoteException. Lookups go through COMP_NAME or JNDI_NAME.
 */
public interface ExcpMonitorSVRLocalHome extends EJBLocalHome {
    /** EJB component name. */
    String COMP_NAME = "java:comp/env/ejb/ExcpMonitorSVRLocal";
    
    /** EJB JNDI name. */
    String JNDI_NAME = "ExcpMonitorSVRLocal";
    
    /**
     * 该方法用于创建一个实体对象
     * 
     * @return ExcpMonitorSVRLocal
     * @throws CreateException
     */
    ExcpMonitorSVRLocal create() throws CreateException;
}
