/*
 * Remote home for MsgSendMonitorSVR, found under JNDI_NAME, or COMP_NAME via an ejb-ref; create
 * returns the remote view.
 */
package com.talrivex.bm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MsgSendMonitorSVRHome extends EJBHome {
	public static final java.lang.String JNDI_NAME = "ejb/MsgSendMonitorSVR";
	public static final java.lang.String COMP_NAME = "java:comp/env/ejb/MsgSendMonitorSVR";
	public MsgSendMonitorSVR create() throws CreateException, RemoteException;
}
