/*
 * Local home for the CertType service; look it up by either name below and call create() for a
 * CertTypeSVRLocal.
 */
package com.talrivex.sm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CertTypeSVRLocalHome extends EJBLocalHome {
    public static final String COMP_NAME = "java:comp/env/ejb/CertTypeSVRLocal";
    public static final String JNDI_NAME = "CertTypeSVRLocal";
    public CertTypeSVRLocal create() throws CreateException;
}
