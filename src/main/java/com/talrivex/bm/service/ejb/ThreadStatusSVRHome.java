/*
 * Remote home for the thread-status bean: create() gives a ThreadStatusSVR.
 */
package com.talrivex.bm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ThreadStatusSVRHome extends EJBHome {

	/**
	 * Lookup path used through a component's environment.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/ThreadStatusSVR";

	public static final String JNDI_NAME = "ejb/ThreadStatusSVR";

	public ThreadStatusSVR create() throws CreateException, RemoteException;
}
