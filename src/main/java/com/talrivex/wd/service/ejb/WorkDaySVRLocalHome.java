/*
 * Local home for WorkDaySVR; create returns a WorkDaySVRLocal and throws only CreateException.
 */
package com.talrivex.wd.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface WorkDaySVRLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/WorkDaySVRLocal";

	public static final String JNDI_NAME = "WorkDaySVRLocal";

	WorkDaySVRLocal create() throws CreateException;
}
