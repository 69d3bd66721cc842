/*
 * Local home: looked up by JNDI_NAME or COMP_NAME, its create gives same-JVM callers a
 * ProdConfigSVRLocal without RemoteException.
 */
package com.talrivex.pm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ProdConfigSVRLocalHome extends EJBLocalHome {
	public static final String JNDI_NAME = "ProdConfigSVRLocal";

	public static final String COMP_NAME = "java:comp/env/ejb/ProdConfigSVRLocal";

	/**
	 * Creates an instance of the service
	 */
	public ProdConfigSVRLocal create() throws CreateException;

}
