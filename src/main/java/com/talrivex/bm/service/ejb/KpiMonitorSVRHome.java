/*
 * Remote home for KpiMonitorSVR, found under JNDI_NAME, or COMP_NAME via an ejb-ref; create
 * returns the remote view.
 */
package com.talrivex.bm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface KpiMonitorSVRHome extends EJBHome {
	public static final java.lang.String JNDI_NAME = "ejb/KpiMonitorSVR";
	public static final java.lang.String COMP_NAME = "java:comp/env/ejb/KpiMonitorSVR";
	public KpiMonitorSVR create() throws CreateException, RemoteException;
}
