/*
 * Local home for SoManagerSVRLocal: in-container callers look it up by COMP_NAME or JNDI_NAME and
 * then call create().
 */
package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public  interface SoManagerSVRLocalHome  extends EJBLocalHome{

    public SoManagerSVRLocal create() throws CreateException;

    public static final String COMP_NAME = "java:comp/env/ejb/SoManagerSVRLocal";

    public static final String JNDI_NAME = "SoManagerSVRLocal";
}
