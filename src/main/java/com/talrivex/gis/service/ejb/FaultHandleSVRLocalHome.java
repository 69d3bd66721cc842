package com.talrivex.gis.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface FaultHandleSVRLocalHome extends EJBLocalHome
{
    // to be used as the key to get from com.talrivex.pub.ServiceLocator
    public static final String COMP_NAME = "java:comp/env/ejb/FaultHandleSVRLocal";
    // to be used as the key to get from the weblogic.jndi.Environment
    public static final String JNDI_NAME = "FaultHandleSVRLocal";

    /**
     * Returns the local view. Its JNDI_NAME has no ejb/ prefix, unlike the one in
     * FaultHandleSVRHome.
     */
    public FaultHandleSVRLocal create() throws CreateException;
}
