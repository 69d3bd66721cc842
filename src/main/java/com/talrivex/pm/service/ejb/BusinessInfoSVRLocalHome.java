/*
 * Local home for BusinessInfoSVR: create returns the BusinessInfoSVRLocal view; the constants give
 * its lookup names.
 */
package com.talrivex.pm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface BusinessInfoSVRLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/BusinessInfoSVRLocal";
	public static final String JNDI_NAME = "BusinessInfoSVRLocal";

	public BusinessInfoSVRLocal create() throws CreateException;
}
