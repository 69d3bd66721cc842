/*
 * Local home whose create returns the in-process NefeathercodeSVRLocal view without
 * RemoteException; the constants give its lookup names.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface NefeathercodeSVRLocalHome extends EJBLocalHome {

	public static final String COMP_NAME = "java:comp/env/ejb/NefeathercodeSVRLocal";

	public static final String JNDI_NAME = "NefeathercodeSVRLocal";

	NefeathercodeSVRLocal create() throws CreateException;

}
