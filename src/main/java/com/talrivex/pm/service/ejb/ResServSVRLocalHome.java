/*
 * Local home whose create() returns ResServSVRLocal. COMP_NAME serves java:comp/env lookups and
 * JNDI_NAME the bare global name.
 */
package com.talrivex.pm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 功能：重用组件本地代理Home定义
 */
public interface ResServSVRLocalHome extends EJBLocalHome {
    public static final String COMP_NAME = "java:comp/env/ejb/ResServSVRLocal";
    public static final String JNDI_NAME = "ResServSVRLocal";

    ResServSVRLocal create() throws CreateException;
}
