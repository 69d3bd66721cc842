/*
 * Remote home for ProdConfigSVRBean: clients find it under JNDI_NAME, or COMP_NAME in their
 * component environment, and call create for a ProdConfigSVR stub.
 */
package com.talrivex.pm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ProdConfigSVRHome extends EJBHome {
	public static final String JNDI_NAME = "ejb/ProdConfigSVR";

	public static final String COMP_NAME = "java:comp/env/ejb/ProdConfigSVR";

	/**
	 * Creates an instance of the service
	 */
	public ProdConfigSVR create() throws CreateException, RemoteException;

}
