/*
 * Local home: found by JNDI_NAME or COMP_NAME, its create returns a ProdPackageManageSVRLocal and
 * can fail only with CreateException, not RemoteException.
 */
package com.talrivex.pm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ProdPackageManageSVRLocalHome extends EJBLocalHome {

	public static final String JNDI_NAME = "ProdPackageManageSVRLocal";

	public static final String COMP_NAME = "java:comp/env/ejb/ProdPackageManageSVRLocal";
	
	 /**
     * Creates an instance of the service
     */
    public ProdPackageManageSVRLocal create() throws CreateException ;   
}
