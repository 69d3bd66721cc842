/*
 * Local home for the parameter bean; create() yields ExpressParamConfigSVRLocal, COMP_NAME serves
 * java:comp/env lookups and JNDI_NAME the direct name.
 */
package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 类功能描述：表达式参数配置Local接口
 */
public abstract interface ExpressParamConfigSVRLocalHome extends EJBLocalHome {
   public static final String COMP_NAME = "java:comp/env/ejb/ExpressParamConfigSVRLocal";

    public static final String JNDI_NAME = "ExpressParamConfigSVRLocal";

    public abstract ExpressParamConfigSVRLocal create() throws CreateException;

}
