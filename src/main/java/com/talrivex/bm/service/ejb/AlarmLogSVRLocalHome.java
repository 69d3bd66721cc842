/*
 * Local home for the same bean. create() returns an AlarmLogSVRLocal, declares no RemoteException,
 * and is looked up by COMP_NAME or JNDI_NAME.
 */
package com.talrivex.bm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * <p>对应工厂类:AlarmLogSVRLocalHome</p>
 */

public interface AlarmLogSVRLocalHome extends EJBLocalHome {
	public static final String COMP_NAME="java:comp/env/ejb/AlarmLogSVRLocal";
	public static final String JNDI_NAME = "AlarmLogSVRLocal";

	public AlarmLogSVRLocal create() throws CreateException;
}
