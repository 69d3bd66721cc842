/*
 * Remote home for the install-set-tree service, giving its JNDI names and a create method that
 * returns the remote InstSetTreeSVR view.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface InstSetTreeSVRHome extends EJBHome{

	public static final String COMP_NAME="java:comp/env/ejb/InstSetTreeSVR";
	
	public static final	String JNDI_NAME="ejb/InstSetTreeSVR";
	
	public InstSetTreeSVR create() throws CreateException,RemoteException;
}
