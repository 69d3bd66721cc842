package com.talrivex.wd.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * WorkDayTime Session EJB Home
 */
public interface WorkDayTimeSVRHome extends EJBHome {
	
	/**
	 * The component name
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/WorkDayTimeSVR";
	
	/**
	 * The JNDI name
	 */
	public static final String JNDI_NAME = "ejb/WorkDayTimeSVR";
	
	
	/**
	 * Session EJB 
	 * 
	 * @return WorkDayTimeSVR Session Bean.
	 * @throws CreateException remote create exception.
	 * @throws RemoteException remote exception.
	 */
	public WorkDayTimeSVR create() throws CreateException, RemoteException;
}
