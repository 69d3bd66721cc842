/*
 * Local home that creates ParaCodeMappingSVRLocal objects. COMP_NAME is the path in the caller's
 * java:comp/env context, and JNDI_NAME is the plain name.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * * Local Home interface for ParaCodeMappingSVR. */
public interface ParaCodeMappingSVRLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/ParaCodeMappingSVRLocal";

	public static final String JNDI_NAME = "ParaCodeMappingSVRLocal";

	public ParaCodeMappingSVRLocal create() throws CreateException;
}
