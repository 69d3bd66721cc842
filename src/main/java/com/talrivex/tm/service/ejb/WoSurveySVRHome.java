/*
 * Remote home for the work-order survey bean. Its create() returns a WoSurveySVR, which can be
 * looked up through COMP_NAME or the outward JNDI_NAME.
 */
package com.talrivex.tm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WoSurveySVRHome extends EJBHome {
	/** 组件名称 */
	public static final String COMP_NAME = "java:comp/env/ejb/WoSurveySVR";

	/** 组件对外的JNDI名称 */
	public final static String JNDI_NAME = "ejb/WoSurveySVR";

	public WoSurveySVR create() throws CreateException, RemoteException;
}
