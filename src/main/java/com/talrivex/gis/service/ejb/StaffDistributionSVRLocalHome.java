/*
 * Local home whose create() yields the local staff distribution interface; the constants hold its
 * component-environment and global lookup names.
 */
package com.talrivex.gis.service.ejb;

/**
 * 功能描述：员工分布
 */

public interface StaffDistributionSVRLocalHome extends javax.ejb.EJBLocalHome
{
	public static final String COMP_NAME = "java:comp/env/ejb/StaffDistributionSVRLocal";
	
	public static final String JNDI_NAME = "StaffDistributionSVRLocal";
	
	public StaffDistributionSVRLocal create() 
		throws javax.ejb.CreateException;
}
