/*
 * Local home for callers in the same container; create() returns the WoPressDispatchSVRLocal view
 * and declares no RemoteException.
 */
package com.talrivex.tm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface WoPressDispatchSVRLocalHome extends EJBLocalHome {

    public final static String COMP_NAME = "java:comp/env/ejb/WoPressDispatchSVRLocal";

    public final static String JNDI_NAME = "WoPressDispatchSVRLocal";

    public WoPressDispatchSVRLocal create() throws CreateException;
}
