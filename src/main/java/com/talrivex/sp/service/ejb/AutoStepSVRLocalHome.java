/*
 * Local home that creates AutoStepSVRLocal references; its JNDI_NAME has no ejb/ prefix.
 */
package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface AutoStepSVRLocalHome extends EJBLocalHome {
	public static String COMP_NAME="java:comp/env/ejb/AutoStepSVRLocal";
	public static String JNDI_NAME="AutoStepSVRLocal";
	AutoStepSVRLocal create() throws CreateException;
}
