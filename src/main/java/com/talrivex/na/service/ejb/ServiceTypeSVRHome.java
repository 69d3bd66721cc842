/*
 * Remote home for ServiceTypeSVR. COMP_NAME is JNDI_NAME with the java:comp/env/ prefix, which is
 * the name a referencing component looks up.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ServiceTypeSVRHome extends EJBHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/ServiceTypeSVR";	
	
	public static final String JNDI_NAME = "ejb/ServiceTypeSVR";	

	public ServiceTypeSVR create() throws CreateException, RemoteException;
}
