/*
 * Remote home for the main-product service, giving its component and global JNDI names and a
 * create method that returns MainProductSVR.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MainProductSVRHome extends EJBHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/MainProductSVR";

    public static final String JNDI_NAME = "ejb/MainProductSVR";
    
    public MainProductSVR create() throws CreateException,RemoteException;
}
