/*
 * Remote home whose create() yields the staff distribution remote interface; the constants hold
 * its component-environment and global lookup names.
 */
package com.talrivex.gis.service.ejb;

/**
 * 功能描述：员工分布
 */

public interface StaffDistributionSVRHome extends javax.ejb.EJBHome
{
	public static final String COMP_NAME = "java:comp/env/ejb/StaffDistributionSVR";
	
	public static final String JNDI_NAME = "ejb/StaffDistributionSVR";
	
	
	public StaffDistributionSVR create() 
		throws javax.ejb.CreateException, java.rmi.RemoteException;
		
}
