/*
 * Remote home: clients look it up under JNDI_NAME, or under COMP_NAME from the component
 * environment, and call create.
 */
package com.talrivex.bm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SoMonitorSVRHome extends EJBHome {
    public static final String COMP_NAME="java:comp/env/ejb/SoMonitorSVR";
    public static final String JNDI_NAME="ejb/SoMonitorSVR";
    public SoMonitorSVR create() throws CreateException, RemoteException;
}
