/*
 * Local home: create() returns SvcMergeSVRLocal, and the constants give its plain JNDI name and
 * java:comp/env reference.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SvcMergeSVRLocalHome  extends EJBLocalHome {
	public SvcMergeSVRLocal create() throws CreateException;	
	public static final String JNDI_NAME = "SvcMergeSVRLocal";
	public static final String COMP_NAME = "java:comp/env/ejb/SvcMergeSVRLocal";

}
