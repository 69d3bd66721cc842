/*
 * Remote home for ActionLogSVR: create returns a remote reference, and the two constants give its
 * component-environment name and its global JNDI name.
 */
package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ActionLogSVRHome extends EJBHome {
	public static String COMP_NAME="java:comp/env/ejb/ActionLogSVR";
	public static String JNDI_NAME="ejb/ActionLogSVR";
	ActionLogSVR create() throws CreateException, RemoteException;

}
