package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home. JNDI_NAME has no ejb/ prefix, unlike the remote home. create() takes no arguments.
 */
public interface SoExcpDispatchSVRLocalHome extends EJBLocalHome {

    /**
     * Local interface jndi name.
     */
    public final static String COMP_NAME="java:comp/env/ejb/SoExcpDispatchSVRLocal";

    /** Local interface jndi name. */
    public final static String JNDI_NAME = "SoExcpDispatchSVRLocal";

    /**
     * Factory method for constructing an EJBLocalObject for this EJB.
     * @return The newly created EJBLocalObject.
     * @throws CreateException The exception is thrown if the bean could not be created.
     */
    public SoExcpDispatchSVRLocal create() throws CreateException;
}
