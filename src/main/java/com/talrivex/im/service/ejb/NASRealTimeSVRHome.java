/*
 * Remote home for the NAS bean: look it up by the JNDI name, then create() returns a
 * NASRealTimeSVR reference.
 */
package com.talrivex.im.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface NASRealTimeSVRHome extends EJBHome {

    public static final String JNDI_NAME = "ejb/NASRealTimeSVR";

    public static final String COMP_NAME = "java:comp/env/ejb/NASRealTimeSVR";

    NASRealTimeSVR create() throws CreateException, RemoteException;
}
