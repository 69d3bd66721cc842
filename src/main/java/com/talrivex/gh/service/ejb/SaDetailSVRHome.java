/*
 * Remote home for the fault-order detail bean: create() returns a SaDetailSVR stub, found via
 * COMP_NAME in the component environment or via JNDI_NAME.
 */
package com.talrivex.gh.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * SaDetailSVRHome
 */
public interface SaDetailSVRHome extends javax.ejb.EJBHome {
    public static final String COMP_NAME = "java:comp/env/ejb/SaDetailSVR";

    public static final String JNDI_NAME = "ejb/SaDetailSVR";

    public SaDetailSVR create() throws CreateException, RemoteException;
}
