/*
 * Local home for KpiMonitorSVRLocal; create declares only CreateException, as local homes omit
 * RemoteException.
 */
package com.talrivex.bm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface KpiMonitorSVRLocalHome extends EJBLocalHome {
	public static final java.lang.String COMP_NAME = "java:comp/env/ejb/KpiMonitorSVRLocal";
	public static final java.lang.String JNDI_NAME = "KpiMonitorSVRLocal";
	public KpiMonitorSVRLocal create() throws CreateException;
}
