package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 工单技能匹配
 */
public interface StepDesignMatchSVRLocalHome extends EJBLocalHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/StepDesignMatchSVRLocal";
    
    public static final String JNDI_NAME = "StepDesignMatchSVRLocal";
   
	/**
	 * The local create throws only CreateException, since the call stays inside the container.
	 */
	StepDesignMatchSVRLocal create() throws CreateException;
}
