/*
 * Remote home of the material bean; clients look it up under COMP_NAME or JNDI_NAME and call
 * create.
 */
package com.talrivex.tm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MaterialSVRHome extends EJBHome {

	public static final String COMP_NAME="java:comp/env/ejb/MaterialSVR";
	public static final String JNDI_NAME="ejb/MaterialSVR";
		
	MaterialSVR create()
		throws CreateException, RemoteException;

}
