/*
 * Remote home whose create() returns RouteTypeDicSVR. COMP_NAME is JNDI_NAME under the
 * java:comp/env/ prefix.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface RouteTypeDicSVRHome extends EJBHome{
	public final static String COMP_NAME = "java:comp/env/ejb/RouteTypeDicSVR";
	
	public final static String JNDI_NAME = "ejb/RouteTypeDicSVR";
	
	public RouteTypeDicSVR create() throws CreateException,RemoteException;
}
