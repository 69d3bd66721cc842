/*
 * Remote home for the fault-type bean: create() hands out a FaultTypeSVR, found under COMP_NAME or
 * JNDI_NAME.
 */
package com.talrivex.sg.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface FaultTypeSVRHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/FaultTypeSVR";

	public static final String JNDI_NAME = "ejb/FaultTypeSVR";

	public FaultTypeSVR create() throws CreateException, RemoteException;
}
