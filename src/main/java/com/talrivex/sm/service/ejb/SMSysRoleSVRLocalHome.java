/*
 * Local home for SMSysRoleSVR: in-JVM callers look it up by COMP_NAME or JNDI_NAME, and create()
 * returns SMSysRoleSVRLocal.
 */
package com.talrivex.sm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SMSysRoleSVRLocalHome extends EJBLocalHome  {

	public final static String COMP_NAME = "java:comp/env/ejb/SMSysRoleSVRLocal";
	public final static String JNDI_NAME = "SMSysRoleSVRLocal";
	public SMSysRoleSVRLocal create() throws CreateException;

}
