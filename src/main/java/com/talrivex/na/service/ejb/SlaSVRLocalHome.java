/*
 * Local home that hands out SlaSVRLocal objects; its create() declares no RemoteException.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SlaSVRLocalHome extends EJBLocalHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/SlaSVRLocal";
	
	public static final String JNDI_NAME = "SlaSVRLocal";
	
	public SlaSVRLocal create() throws CreateException;

}
