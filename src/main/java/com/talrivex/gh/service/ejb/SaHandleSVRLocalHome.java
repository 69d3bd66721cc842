/*
 * Local home that callers in the same container use to create SaHandleSVRLocal instances.
 */
package com.talrivex.gh.service.ejb;

public interface SaHandleSVRLocalHome extends javax.ejb.EJBLocalHome {
	   public static final String COMP_NAME = "java:comp/env/ejb/SaHandleSVRLocal";
	   public static final String JNDI_NAME = "SaHandleSVRLocal";
       public SaHandleSVRLocal create() throws javax.ejb.CreateException;
}
