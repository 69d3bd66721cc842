/*
 * Local home for the survey bean: create() returns a CustomRevisitSVRLocal, reachable under
 * COMP_NAME or JNDI_NAME.
 */
package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CustomRevisitSVRLocalHome extends EJBLocalHome {
	public static String COMP_NAME="java:comp/env/ejb/CustomRevisitSVRLocal";
	public static String JNDI_NAME="CustomRevisitSVRLocal";
	public CustomRevisitSVRLocal create() throws CreateException;
}
