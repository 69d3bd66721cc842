/*
 * Remote home whose create returns the NeSvcTypeSVR remote view; COMP_NAME is the java:comp/env
 * lookup name and JNDI_NAME is the global one.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface NeSvcTypeSVRHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/NeSvcTypeSVR";

	public static final String JNDI_NAME = "ejb/NeSvcTypeSVR";

	NeSvcTypeSVR create() throws CreateException, RemoteException;

}
