/*
 * Remote home for the CustVocaSVR bean: clients look it up by COMP_NAME or JNDI_NAME and call
 * create to obtain the remote interface.
 */
package com.talrivex.sm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface CustVocaSVRHome extends javax.ejb.EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/CustVocaSVR";
	public static final String JNDI_NAME = "ejb/CustVocaSVR";
	/**
	* @throws CreateException
	 * @throws RemoteException */
	
	public CustVocaSVR create() throws CreateException, RemoteException; 
}
