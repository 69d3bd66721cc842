/*
 * A remote home for the booking task bean: clients look it up under JNDI_NAME or COMP_NAME and
 * call create() to obtain a SoBookTaskSVR.
 */
package com.talrivex.tm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SoBookTaskSVRHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/SoBookTaskSVR";
	public final static String JNDI_NAME = "ejb/SoBookTaskSVR";

	public SoBookTaskSVR create() throws CreateException, RemoteException;
}
