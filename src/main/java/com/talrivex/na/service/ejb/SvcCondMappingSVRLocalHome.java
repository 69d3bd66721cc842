/*
 * Local home: create() returns SvcCondMappingSVRLocal, and the constants give its plain JNDI name
 * and java:comp/env reference.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SvcCondMappingSVRLocalHome  extends EJBLocalHome {
	public SvcCondMappingSVRLocal create() throws CreateException;
	public static final String JNDI_NAME = "SvcCondMappingSVRLocal";
	public static final String COMP_NAME = "java:comp/env/ejb/SvcCondMappingSVRLocal";
}
