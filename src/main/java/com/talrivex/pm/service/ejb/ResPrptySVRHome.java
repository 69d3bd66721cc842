/*
 * Remote home: clients look it up by JNDI_NAME, or COMP_NAME in a component environment, and call
 * create for a ResPrptySVR remote stub.
 */
package com.talrivex.pm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ResPrptySVRHome extends EJBHome {

	public static final String JNDI_NAME = "ejb/ResPrptySVR";

	public static final String COMP_NAME = "java:comp/env/ejb/ResPrptySVR";

	/**
	 * Creates an instance of the service
	 */
	public ResPrptySVR create() throws CreateException, RemoteException;
	
	
}
