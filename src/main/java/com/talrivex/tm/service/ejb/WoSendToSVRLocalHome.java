/*
 * Local home for the send-to service. create returns WoSendToSVRLocal for callers in the same
 * container.
 */
package com.talrivex.tm.service.ejb;

import javax.ejb.CreateException;

public interface WoSendToSVRLocalHome extends javax.ejb.EJBLocalHome
{
    /**
     * <pre>
     * 用于服务对象定义
     * </pre>
     */
    public static final String COMP_NAME = "java:comp/env/ejb/WoSendToSVRLocal";

    /**
     * This global name has no ejb/ prefix, unlike the remote home's JNDI_NAME.
     */
    public static final String JNDI_NAME = "WoSendToSVRLocal";
    public WoSendToSVRLocal create() throws CreateException;
}
