/*
 * Remote home: clients look it up by JNDI_NAME, or COMP_NAME inside a component environment, and
 * call create to obtain a ProdPackageManageSVR remote interface.
 */
package com.talrivex.pm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ProdPackageManageSVRHome extends EJBHome {
	
	public static final String JNDI_NAME = "ejb/ProdPackageManageSVR";

	public static final String COMP_NAME = "java:comp/env/ejb/ProdPackageManageSVR";
	
	/**
     * Creates an instance of the service
     */
    public ProdPackageManageSVR create() throws CreateException, RemoteException ;

}
