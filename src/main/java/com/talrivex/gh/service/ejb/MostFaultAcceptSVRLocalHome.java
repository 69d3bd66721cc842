/*
 * Local home whose create() returns a MostFaultAcceptSVRLocal, found under COMP_NAME in the
 * component environment or under the bare JNDI_NAME.
 */
package com.talrivex.gh.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * MostFaultAcceptSVRLocalHome
 */
public interface MostFaultAcceptSVRLocalHome extends javax.ejb.EJBLocalHome {
    public static final String COMP_NAME = "java:comp/env/ejb/MostFaultAcceptSVRLocal";

    public static final String JNDI_NAME = "MostFaultAcceptSVRLocal";

    public MostFaultAcceptSVRLocal create() throws CreateException;
}
