/*
 * Local home that creates ActionLogSVRLocal references; its JNDI_NAME has no ejb/ prefix, unlike
 * the remote home's.
 */
package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ActionLogSVRLocalHome extends EJBLocalHome {
	public static String COMP_NAME="java:comp/env/ejb/ActionLogSVRLocal";
	public static String JNDI_NAME="ActionLogSVRLocal";
	ActionLogSVRLocal create() throws CreateException;

}
