/*
 * Remote home of the history-track bean; clients look it up under COMP_NAME or JNDI_NAME and call
 * create.
 */
package com.talrivex.tm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface BSWoHisTrackSVRHome extends EJBHome {
	public static final String COMP_NAME="java:comp/env/ejb/BSWoHisTrackSVR";
	public static final String JNDI_NAME="ejb/BSWoHisTrackSVR";
	BSWoHisTrackSVR create()throws CreateException,RemoteException;
}
