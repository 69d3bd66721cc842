/*
 * Local home for StepDesignSVRLocal; its lookup names sit beside a create that, being local,
 * declares only CreateException.
 */
package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 工单信息
 */
public interface StepDesignSVRLocalHome extends EJBLocalHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/StepDesignSVRLocal";
    
    public static final String JNDI_NAME = "StepDesignSVRLocal";
   
	StepDesignSVRLocal create() throws CreateException;
}
