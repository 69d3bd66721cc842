/*
 * Remote home for the vendor service: create returns NefeathercodeSVR, and COMP_NAME and JNDI_NAME
 * are its environment and global lookup names.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface NefeathercodeSVRHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/NefeathercodeSVR";

	public static final String JNDI_NAME = "ejb/NefeathercodeSVR";

	NefeathercodeSVR create() throws CreateException, RemoteException;

}
