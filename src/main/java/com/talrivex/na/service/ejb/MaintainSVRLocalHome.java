/*
 * Local home for the maintain bean; its create returns a MaintainSVRLocal and, unlike the remote
 * home, declares no RemoteException.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;

/**
 * <p>
 * Description:MaintainSVRLocalHome
 * </p>
 */
public interface MaintainSVRLocalHome extends javax.ejb.EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/MaintainSVRLocal";
	public static final String JNDI_NAME = "MaintainSVRLocal";
	
	public MaintainSVRLocal create() throws CreateException;
}
