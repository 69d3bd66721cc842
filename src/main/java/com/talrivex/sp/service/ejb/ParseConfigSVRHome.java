/*
 * Remote home that creates ParseConfigSVR instances, with its component-environment and global
 * JNDI names.
 */
package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ParseConfigSVRHome extends EJBHome {
	static final String COMP_NAME="java:comp/env/ejb/ParseConfigSVR";
	static final String JNDI_NAME="ejb/ParseConfigSVR";
	
	public ParseConfigSVR create() throws CreateException,RemoteException;
}
