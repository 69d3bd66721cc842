/*
 * Local home that creates ProcessStatusSVRLocal references, with its environment lookup path and
 * logical JNDI name as constants.
 */
package com.talrivex.bm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 处理状态统计
 */
 
public interface ProcessStatusSVRLocalHome extends EJBLocalHome
{

    /**
     * JNDI全路径名称
     */
    public final static String COMP_NAME = "java:comp/env/ejb/ProcessStatusSVRLocal";

    /**
     * 逻辑名称
     */
    public final static String JNDI_NAME = "ProcessStatusSVRLocal";

    /**
     * Local creation, so only CreateException is declared.
     */
    public ProcessStatusSVRLocal create() throws CreateException;
}
