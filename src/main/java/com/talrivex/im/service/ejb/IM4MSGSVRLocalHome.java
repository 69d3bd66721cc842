package com.talrivex.im.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 本地调用发短信-home
 * 
 */
public interface IM4MSGSVRLocalHome extends EJBLocalHome
{
    /**
     * The JNDI name
     */
    static final String COMP_NAME = "java:comp/env/ejb/IM4MSGSVRLocal";

    /**
     * the JNDI name of this object after deployment
     */
    static final String JNDI_NAME = "IM4MSGSVRLocal";

    /**
     * The EJBLocalHome home create method
     * 
     * @exception javax.ejb.CreateException
     *                Failure during instance creation.
     * @return The associated local interface.
     */
    IM4MSGSVRLocal create() throws CreateException;
}
