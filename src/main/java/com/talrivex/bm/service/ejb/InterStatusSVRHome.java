/*
 * Remote home for InterStatusSVR, found under JNDI_NAME, or COMP_NAME via an ejb-ref; create
 * returns the remote view.
 */
package com.talrivex.bm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface InterStatusSVRHome extends EJBHome{
	public static final java.lang.String JNDI_NAME = "ejb/InterStatusSVR";
	public static final java.lang.String COMP_NAME = "java:comp/env/ejb/InterStatusSVR";
	public InterStatusSVR create() throws CreateException, RemoteException;
}
