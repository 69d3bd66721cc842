package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home. Unlike the remote home, JNDI_NAME has no ejb/ prefix. create() matches the
 * no-argument ejbCreate().
 */
public interface ServiceDiviseSVRLocalHome extends EJBLocalHome {

    /**
     * Local interface jndi name.
     */
    public final static String COMP_NAME="java:comp/env/ejb/ServiceDiviseSVRLocal";

    /** Local interface jndi name. */
    public final static String JNDI_NAME = "ServiceDiviseSVRLocal";

    /**
     * Factory method for constructing an EJBLocalObject for this EJB.
     * @return The newly created EJBLocalObject.
     * @throws CreateException The exception is thrown if the bean could not be created.
     */
    public ServiceDiviseSVRLocal create() throws CreateException;
}
