/*
 * Remote home of the print-transform bean; clients look it up under COMP_NAME or JNDI_NAME and
 * call create.
 */
package com.talrivex.tm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PrintTransformSVRHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/PrintTransformSVR";

	public static final String JNDI_NAME = "ejb/PrintTransformSVR";

	PrintTransformSVR create() throws CreateException, RemoteException;
	
}
