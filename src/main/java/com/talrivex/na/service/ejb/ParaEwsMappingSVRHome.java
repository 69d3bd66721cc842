/*
 * Remote home whose create() returns ParaEwsMappingSVR. COMP_NAME is JNDI_NAME with the
 * java:comp/env/ component-environment prefix added.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ParaEwsMappingSVRHome extends EJBHome {
public final static String COMP_NAME = "java:comp/env/ejb/ParaEwsMappingSVR";
	
	public final static String JNDI_NAME = "ejb/ParaEwsMappingSVR";
	
	public ParaEwsMappingSVR create() throws CreateException,RemoteException;

}
