/*
 * Local home for InterStatusSVRLocal; create declares only CreateException, since local homes omit
 * RemoteException.
 */
package com.talrivex.bm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface InterStatusSVRLocalHome extends EJBLocalHome{
	public static final java.lang.String COMP_NAME = "java:comp/env/ejb/InterStatusSVRLocal";
	public static final java.lang.String JNDI_NAME = "InterStatusSVRLocal";
	public InterStatusSVRLocal create() throws CreateException;
}
