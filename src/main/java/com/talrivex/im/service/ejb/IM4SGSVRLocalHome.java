package com.talrivex.im.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 工具条用户代办通用Service
 */
public interface IM4SGSVRLocalHome extends EJBLocalHome{
	 /**
     * <p>
     * The JNDI name
     * </p>
     */
    static final String COMP_NAME = "java:comp/env/ejb/IM4SGSVRLocal";

    /**
     * <p>
     * the JNDI name of this object after deployment
     * </p>
     */
    static final String JNDI_NAME = "IM4SGSVRLocal";

    /**
     * The returned IM4SGSVRLocal declares nothing beyond the EJBLocalObject methods.
     */
    IM4SGSVRLocal create() throws CreateException;
}
