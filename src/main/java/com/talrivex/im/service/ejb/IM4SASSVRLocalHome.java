package com.talrivex.im.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 本地调用工单-home
 * 
 *
 */
public interface IM4SASSVRLocalHome extends EJBLocalHome{
	 /**
     * <p>
     * The JNDI name
     * </p>
     */
    static final String COMP_NAME = "java:comp/env/ejb/IM4SASSVRLocal";

    /**
     * <p>
     * the JNDI name of this object after deployment
     * </p>
     */
    static final String JNDI_NAME = "IM4SASSVRLocal";

    /**
     * <p>
     * The EJBLocalHome home create method
     * </p>
     * 
     * @exception javax.ejb.CreateException
     *                Failure during instance creation.
     * @return The associated local interface.
     */
    IM4SASSVRLocal create() throws CreateException;
}
