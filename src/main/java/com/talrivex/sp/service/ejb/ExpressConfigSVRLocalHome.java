/*
 * Local home for the expression bean: create() returns the ExpressConfigSVRLocal view and, being
 * local, declares only CreateException.
 */
package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 类描述： 表达式配置Local接口
 */
public abstract interface ExpressConfigSVRLocalHome extends EJBLocalHome {
	
    public static final String COMP_NAME = "java:comp/env/ejb/ExpressConfigSVRLocal";

    public static final String JNDI_NAME = "ExpressConfigSVRLocal";

    public abstract ExpressConfigSVRLocal create() throws CreateException;
    
}
