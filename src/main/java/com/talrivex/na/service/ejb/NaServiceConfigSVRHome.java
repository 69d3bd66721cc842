/*
 * Remote home for the service configuration bean; create hands back a NaServiceConfigSVR remote
 * reference, looked up under either name below.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * <p>Description:NaServiceConfigSVRHome</p>
 */
public interface NaServiceConfigSVRHome extends javax.ejb.EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/NaServiceConfigSVR";
	public static final String JNDI_NAME = "ejb/NaServiceConfigSVR";
	
	public NaServiceConfigSVR create() throws CreateException, RemoteException;
}
