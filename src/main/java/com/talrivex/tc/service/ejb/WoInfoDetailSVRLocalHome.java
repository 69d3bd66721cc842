/*
 * Local home for WoInfoDetailSVRLocal: callers look it up by COMP_NAME or JNDI_NAME, then call
 * create() to get the service object.
 */
package com.talrivex.tc.service.ejb;

public interface WoInfoDetailSVRLocalHome  extends javax.ejb.EJBLocalHome {
	
	public static final String COMP_NAME="java:comp/env/ejb/WoInfoDetailSVRLocal";
	public static final String  JNDI_NAME="WoInfoDetailSVRLocal";
   public WoInfoDetailSVRLocal create() throws javax.ejb.CreateException;
}
