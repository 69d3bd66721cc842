/*
 * Remote home that clients use to create WoDesignSVR references, found under the component or JNDI
 * name held here.
 */
package com.talrivex.tm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface  WoDesignSVRHome extends EJBHome {
	public final static String COMP_NAME = "java:comp/env/ejb/WoDesignSVR";
	public final static String JNDI_NAME = "ejb/WoDesignSVR";

	public WoDesignSVR create() throws CreateException, RemoteException;
}
