/*
 * Remote home for SvcCodeMappingSVR: create() returns the remote bean, and the constants give its
 * global and java:comp/env lookup names.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SvcCodeMappingSVRHome extends EJBHome {
	public SvcCodeMappingSVR create() throws CreateException, RemoteException;
	public static final String JNDI_NAME = "ejb/SvcCodeMappingSVR";
	public static final String COMP_NAME = "java:comp/env/ejb/SvcCodeMappingSVR";
}
