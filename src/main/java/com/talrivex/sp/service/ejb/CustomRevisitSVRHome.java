/*
 * Remote home for the survey bean: create() returns a CustomRevisitSVR, and COMP_NAME and
 * JNDI_NAME hold the names used to look it up.
 */
package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CustomRevisitSVRHome extends EJBHome {
	public static String COMP_NAME="java:comp/env/ejb/CustomRevisitSVR";
	public static String JNDI_NAME="ejb/CustomRevisitSVR";
	public CustomRevisitSVR create() throws CreateException, RemoteException;
}
