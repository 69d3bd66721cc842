/*
 * Remote home for the router bean; create() returns a remote NetRouterSVR, found under either name
 * below.
 */
package com.talrivex.gis.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface NetRouterSVRHome extends EJBHome {

	public static final String COMP_NAME="java:comp/env/ejb/NetRouterSVR";

    public static final String JNDI_NAME="ejb/NetRouterSVR";

    public NetRouterSVR create() throws CreateException,RemoteException;
}
