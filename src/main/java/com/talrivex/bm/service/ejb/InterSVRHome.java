/*
 * Remote home for the InterSVR bean: clients look it up by JNDI_NAME, or by COMP_NAME through an
 * ejb-ref, and call create.
 */
package com.talrivex.bm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface InterSVRHome extends EJBHome {
	public static final java.lang.String JNDI_NAME = "ejb/InterSVR";
	public static final java.lang.String COMP_NAME = "java:comp/env/ejb/InterSVR";
	public InterSVR create() throws CreateException, RemoteException;
}
