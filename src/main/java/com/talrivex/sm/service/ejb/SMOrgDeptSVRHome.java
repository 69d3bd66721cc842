/*
 * Remote home for the organisation-department bean: find it under one of these names and call
 * create() to get a remote SMOrgDeptSVR.
 */
package com.talrivex.sm.service.ejb;

import javax.ejb.EJBHome;

/**
 * 描述：SMOrgDeptSVR-组织部门home接口
 * 
 */
public interface SMOrgDeptSVRHome extends EJBHome {
	public static final String COMP_NAME="java:comp/env/ejb/SMOrgDeptSVR";

	public static final String JNDI_NAME="ejb/SMOrgDeptSVR";
	public SMOrgDeptSVR create() throws java.rmi.RemoteException, javax.ejb.CreateException;
}
