package com.talrivex.sm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * EJB的Home接口<br>
 */
public interface SMExchSVRLocalHome extends EJBLocalHome
{
    /**
     * EJB的COMP_NAME
     */
    public static final String COMP_NAME = "java:comp/env/ejb/SMExchSVRLocal";

    /**
     * EJB的JNDI_NAME
     */
    public static final String JNDI_NAME = "SMExchSVRLocal";

    /**
     * EJB的create方法
     * 
     * @return SMExchSVRLocal
     * @throws CreateException
     *             CreateException
     */
    SMExchSVRLocal create() throws CreateException;
}
