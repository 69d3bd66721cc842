/*
 * A local home looked up under COMP_NAME or JNDI_NAME. Its create() returns the in-JVM
 * SoBookTaskSVRLocal view, with no RemoteException.
 */
package com.talrivex.tm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SoBookTaskSVRLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/SoBookTaskSVRLocal";
	public final static String JNDI_NAME = "SoBookTaskSVRLocal";

	public SoBookTaskSVRLocal create() throws CreateException;
}
