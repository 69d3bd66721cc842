/*
 * Remote home for the case-option configuration bean: create() returns a CaseOptionConfigSVR, and
 * COMP_NAME and JNDI_NAME are the names it is looked up under.
 */
package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CaseOptionConfigSVRHome extends EJBHome {
	public static String COMP_NAME="java:comp/env/ejb/CaseOptionConfigSVR";
	public static String JNDI_NAME="ejb/CaseOptionConfigSVR";
	public CaseOptionConfigSVR create() throws CreateException, RemoteException;
}
