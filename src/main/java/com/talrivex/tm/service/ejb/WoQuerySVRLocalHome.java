/*
 * Local home giving in-container callers a WoQuerySVRLocal, found under the names declared below.
 */
package com.talrivex.tm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface WoQuerySVRLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/WoQuerySVRLocal";
	public static final String JNDI_NAME = "WoQuerySVRLocal";

	public WoQuerySVRLocal create() throws CreateException;
}
