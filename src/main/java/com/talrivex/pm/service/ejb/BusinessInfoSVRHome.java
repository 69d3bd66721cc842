/*
 * Remote home for the BusinessInfoSVR bean; clients look it up by these names and call create for
 * the remote view.
 */
package com.talrivex.pm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface BusinessInfoSVRHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/BusinessInfoSVR";
	public static final String JNDI_NAME = "ejb/BusinessInfoSVR";
	
	public BusinessInfoSVR create() throws CreateException,RemoteException ;
}
