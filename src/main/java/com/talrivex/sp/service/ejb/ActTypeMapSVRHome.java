/*
 * Remote home for ActTypeMapSVR: create returns a remote bean reference, and the two constants
 * hold its component-environment name and its global JNDI name.
 */
package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ActTypeMapSVRHome extends EJBHome {
	public static String COMP_NAME="java:comp/env/ejb/ActTypeMapSVR";
	public static String JNDI_NAME="ejb/ActTypeMapSVR";
	ActTypeMapSVR create() throws CreateException, RemoteException;
}
