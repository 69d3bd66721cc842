/*
 * Local home whose create() returns a SaDetailSVRLocal, looked up under COMP_NAME or the bare
 * JNDI_NAME.
 */
package com.talrivex.gh.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * SaDetailSVRLocalHome
 */
public interface SaDetailSVRLocalHome extends javax.ejb.EJBLocalHome {
    public static final String COMP_NAME = "java:comp/env/ejb/SaDetailSVRLocal";

    public static final String JNDI_NAME = "SaDetailSVRLocal";

    public SaDetailSVRLocal create() throws CreateException;
}
