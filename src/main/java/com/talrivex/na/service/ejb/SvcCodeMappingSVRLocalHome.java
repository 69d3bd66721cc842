/*
 * Local home: create() returns SvcCodeMappingSVRLocal, and the constants hold its plain JNDI name
 * and its java:comp/env reference name.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SvcCodeMappingSVRLocalHome  extends EJBLocalHome {
	public SvcCodeMappingSVRLocal create() throws CreateException;
	public static final String JNDI_NAME = "SvcCodeMappingSVRLocal";
	public static final String COMP_NAME = "java:comp/env/ejb/SvcCodeMappingSVRLocal";
}
