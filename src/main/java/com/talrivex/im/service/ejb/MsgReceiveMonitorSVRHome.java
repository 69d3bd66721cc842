/*
 * Remote home: clients look it up under these JNDI names and call create() to get a
 * MsgReceiveMonitorSVR reference.
 */
package com.talrivex.im.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MsgReceiveMonitorSVRHome extends EJBHome {
	public static final String JNDI_NAME = "ejb/MsgReceiveMonitorSVR";

	public static final String COMP_NAME = "java:comp/env/ejb/MsgReceiveMonitorSVR";

	MsgReceiveMonitorSVR create() throws CreateException, RemoteException;

}
