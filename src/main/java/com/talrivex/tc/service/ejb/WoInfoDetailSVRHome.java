/*
 * Remote home of WoInfoDetailSVR: look it up under JNDI_NAME or COMP_NAME, then call create() for
 * a remote reference.
 */
package com.talrivex.tc.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WoInfoDetailSVRHome extends EJBHome {
	String COMP_NAME = "java:comp/env/ejb/WoInfoDetailSVR";

	String JNDI_NAME = "ejb/WoInfoDetailSVR";

	WoInfoDetailSVR create() throws CreateException, RemoteException;
}
