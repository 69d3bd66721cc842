/*
 * Remote home for the NeType service: create returns the NeTypeSVR remote view, and the constants
 * hold its environment and global JNDI names.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface NeTypeSVRHome extends EJBHome {

    public static final String COMP_NAME = "java:comp/env/ejb/NeTypeSVR";

    public static final String JNDI_NAME = "ejb/NeTypeSVR";

    NeTypeSVR create() throws CreateException, RemoteException;

}
