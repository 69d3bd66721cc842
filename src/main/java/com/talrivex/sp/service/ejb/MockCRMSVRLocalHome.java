/*
 * Local home that creates MockCRMSVRLocal instances, with its environment and global lookup names.
 */
package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface MockCRMSVRLocalHome extends EJBLocalHome {
	static final String COMP_NAME="java:comp/env/ejb/MockCRMSVRLocal";
	static final String JNDI_NAME="MockCRMSVRLocal";
	
	public MockCRMSVRLocal create() throws CreateException;
}
