/*
 * Local home through which callers in the same container obtain a FaultPrehandleWaySVRLocal bean,
 * under either lookup name.
 */
package com.talrivex.sg.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 *处理方式维护模块
 *  
 */

public interface FaultPrehandleWaySVRLocalHome extends EJBLocalHome {

    public static final String COMP_NAME = "java:comp/env/ejb/FaultPrehandleWaySVRLocal";

    public static final String JNDI_NAME = "FaultPrehandleWaySVRLocal";

    public FaultPrehandleWaySVRLocal create() throws CreateException;

}
