/*
 * Local home for the error code bean; create returns a NeErrorCodeSVRLocal and, unlike the remote
 * home, declares no RemoteException.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;

/**
 * <p>
 * Description:NeErrorCodeSVRLocalHome
 * </p>
 */
public interface NeErrorCodeSVRLocalHome extends javax.ejb.EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/NeErrorCodeSVRLocal";
	public static final String JNDI_NAME = "NeErrorCodeSVRLocal";
	
	public NeErrorCodeSVRLocal create() throws CreateException;
}
