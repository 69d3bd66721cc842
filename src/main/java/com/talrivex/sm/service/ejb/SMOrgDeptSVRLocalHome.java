/*
 * Local home for the organisation-department bean: create() returns an SMOrgDeptSVRLocal, and its
 * global name has no ejb/ prefix.
 */
package com.talrivex.sm.service.ejb;

import javax.ejb.EJBLocalHome;

/**
 * 描述：SMOrgDeptSVR-组织部门接口Home
 * 
 */
public interface SMOrgDeptSVRLocalHome extends EJBLocalHome {
	public static final String COMP_NAME="java:comp/env/ejb/SMOrgDeptSVRLocal";

	public static final String JNDI_NAME="SMOrgDeptSVRLocal";

	public SMOrgDeptSVRLocal create() throws javax.ejb.CreateException;
}
