/*
 * Remote home for the business-rule bean: create() returns a BusiRuleSVR, and the two constants
 * give its component-environment and global lookup names.
 */
package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface BusiRuleSVRHome extends EJBHome {
	public static String COMP_NAME="java:comp/env/ejb/BusiRuleSVR";
	public static String JNDI_NAME="ejb/BusiRuleSVR";
	public BusiRuleSVR create() throws CreateException, RemoteException;
}
