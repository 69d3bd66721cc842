/*
 * Local home for the case-option configuration bean: create() returns a CaseOptionConfigSVRLocal,
 * which is found under COMP_NAME or JNDI_NAME.
 */
package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CaseOptionConfigSVRLocalHome extends EJBLocalHome {
	public static String COMP_NAME="java:comp/env/ejb/CaseOptionConfigSVRLocal";
	public static String JNDI_NAME="CaseOptionConfigSVRLocal";
	public CaseOptionConfigSVRLocal create() throws CreateException;
}
