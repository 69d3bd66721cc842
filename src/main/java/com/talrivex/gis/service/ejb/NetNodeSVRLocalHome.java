package com.talrivex.gis.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface NetNodeSVRLocalHome extends EJBLocalHome
{
    // to be used as the key to get from com.talrivex.pub.ServiceLocator
    public static final String COMP_NAME = "java:comp/env/ejb/NetNodeSVRLocal";
    // to be used as the key to get from the weblogic.jndi.Environment
    public static final String JNDI_NAME = "NetNodeSVRLocal";

    /**
     * Local create declares only CreateException. Look it up by COMP_NAME or by the unprefixed
     * JNDI_NAME.
     */
    public NetNodeSVRLocal create() throws CreateException;
}
