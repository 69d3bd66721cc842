/*
 * Remote home for the error code bean; create returns a NeErrorCodeSVR remote reference, found
 * under either lookup name below.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * <p>
 * Description:NeErrorCodeSVRHome
 * </p>
 */
public interface NeErrorCodeSVRHome extends javax.ejb.EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/NeErrorCodeSVR";
	public static final String JNDI_NAME = "ejb/NeErrorCodeSVR";
	
	public NeErrorCodeSVR create() throws CreateException, RemoteException;
}
