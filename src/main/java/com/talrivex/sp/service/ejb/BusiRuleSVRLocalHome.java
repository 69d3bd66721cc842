/*
 * Local home for the business-rule bean: create() returns a BusiRuleSVRLocal, which is looked up
 * under COMP_NAME or JNDI_NAME.
 */
package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface BusiRuleSVRLocalHome extends EJBLocalHome {
	public static String COMP_NAME="java:comp/env/ejb/BusiRuleSVRLocal";
	public static String JNDI_NAME="BusiRuleSVRLocal";
	public BusiRuleSVRLocal create() throws CreateException;
}
