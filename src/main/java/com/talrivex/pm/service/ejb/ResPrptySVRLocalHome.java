/*
 * Local home: found by JNDI_NAME or COMP_NAME, its create hands same-JVM callers a
 * ResPrptySVRLocal without RemoteException.
 */
package com.talrivex.pm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ResPrptySVRLocalHome extends EJBLocalHome {

	public static final String JNDI_NAME = "ResPrptySVRLocal";

	public static final String COMP_NAME = "java:comp/env/ejb/ResPrptySVRLocal";

	/**
	 * Creates an instance of the service
	 */
	public ResPrptySVRLocal create() throws CreateException;

	
}
