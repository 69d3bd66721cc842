/*
 * Local home for the router bean; create() returns NetRouterSVRLocal, with no RemoteException,
 * under the names below.
 */
package com.talrivex.gis.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface NetRouterSVRLocalHome extends EJBLocalHome {
	
	public static final String COMP_NAME="java:comp/env/ejb/NetRouterSVRLocal";

    public static final String JNDI_NAME="NetRouterSVRLocal";
    
    public NetRouterSVRLocal create() throws CreateException;
}
