/*
 * Local home for WfExpressSVR; create returns a WfExpressSVRLocal and declares only
 * CreateException.
 */
package com.talrivex.wd.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface WfExpressSVRLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/WfExpressSVRLocal";

	public static final String JNDI_NAME = "WfExpressSVRLocal";

	WfExpressSVRLocal create() throws CreateException;
}
