/*
 * Remote home for NeParaRouteSVR: COMP_NAME is the java:comp/env lookup name, JNDI_NAME the global
 * one, and create() returns a remote NeParaRouteSVR.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface NeParaRouteSVRHome extends EJBHome 
{
	public static final String COMP_NAME = "java:comp/env/ejb/NeParaRouteSVR";

	public static final String JNDI_NAME = "ejb/NeParaRouteSVR";

	NeParaRouteSVR create() throws CreateException, RemoteException;
}
