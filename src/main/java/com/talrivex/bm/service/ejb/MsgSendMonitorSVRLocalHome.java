/*
 * Local home used to create the message send monitor bean. COMP_NAME is its java:comp/env lookup
 * path and JNDI_NAME its logical name.
 */
package com.talrivex.bm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 短信异常监控
 */
public interface MsgSendMonitorSVRLocalHome extends EJBLocalHome
{
    /**
     * JNDI全路径名称
     */
    public final static String COMP_NAME    = "java:comp/env/ejb/MsgSendMonitorSVRLocal";

    /**
     * 逻辑名称
     */
    public final static String JNDI_NAME    = "MsgSendMonitorSVRLocal";
    
    /**
     * Declares no RemoteException because the call stays in the same container.
     */
    public MsgSendMonitorSVRLocal create() throws CreateException;
}
