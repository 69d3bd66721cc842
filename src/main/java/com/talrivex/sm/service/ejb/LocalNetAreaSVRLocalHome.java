/*
 * Local home bound under COMP_NAME or JNDI_NAME; create returns a LocalNetAreaSVRLocal and can
 * only fail with CreateException.
 */
package com.talrivex.sm.service.ejb;

import javax.ejb.CreateException;

public interface LocalNetAreaSVRLocalHome extends javax.ejb.EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/LocalNetAreaSVRLocal";
	public static final String JNDI_NAME = "LocalNetAreaSVRLocal";
	/**
	* @throws CreateException */
	
	public LocalNetAreaSVRLocal create() throws CreateException; 
}
