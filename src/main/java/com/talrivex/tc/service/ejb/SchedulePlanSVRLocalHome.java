/*
 * Local home of SchedulePlanSVRLocal; its create() declares only CreateException, and its
 * JNDI_NAME has no ejb/ prefix.
 */
package com.talrivex.tc.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SchedulePlanSVRLocalHome extends EJBLocalHome {
	String COMP_NAME = "java:comp/env/ejb/SchedulePlanSVRLocal";

	String JNDI_NAME = "SchedulePlanSVRLocal";

	SchedulePlanSVRLocal create() throws CreateException;
}
