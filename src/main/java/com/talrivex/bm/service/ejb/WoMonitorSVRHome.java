/*
 * Remote home interface: create() returns a WoMonitorSVR reference, and the constants hold its
 * environment and JNDI names.
 */
package com.talrivex.bm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WoMonitorSVRHome extends EJBHome {
    
    public final static String COMP_NAME="java:comp/env/ejb/WoMonitorSVR";
    public final static String JNDI_NAME="ejb/WoMonitorSVR";
    WoMonitorSVR create() throws CreateException, RemoteException;
}
