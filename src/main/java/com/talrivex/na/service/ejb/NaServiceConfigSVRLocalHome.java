/*
 * Local home for the service configuration bean; create returns a NaServiceConfigSVRLocal and
 * declares no RemoteException.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;

/**
 * <p>Description:NaServiceConfigSVRLocalHome</p>
 */
public interface NaServiceConfigSVRLocalHome extends javax.ejb.EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/NaServiceConfigSVRLocal";
	public static final String JNDI_NAME = "NaServiceConfigSVRLocal";
	
	public NaServiceConfigSVRLocal create() throws CreateException;
}
