/*
 * Remote home for the fault-acceptance bean: create() returns a MostFaultAcceptSVR stub, looked up
 * by COMP_NAME in the component environment or by JNDI_NAME.
 */
package com.talrivex.gh.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * MostFaultAcceptSVRHome
 */
public interface MostFaultAcceptSVRHome extends javax.ejb.EJBHome {
    public static final String COMP_NAME = "java:comp/env/ejb/MostFaultAcceptSVR";

    public static final String JNDI_NAME = "ejb/MostFaultAcceptSVR";

    public MostFaultAcceptSVR create() throws CreateException, RemoteException;
}
