package com.talrivex.pm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Bean本地Home接口
 */
public interface ResPrptyValueSVRLocalHome extends EJBLocalHome
{
    /** Bean实例在J2EE应用服务器中的逻辑名称 */
    public final static String COMP_NAME = "java:comp/env/ejb/ResPrptyValueSVRLocal";
    /** Bean实例的JNDI名称 */
    public static final String JNDI_NAME = "ResPrptyValueSVRLocal";

    /** 创建Bean实例 */
    public ResPrptyValueSVRLocal create() throws CreateException;
}
