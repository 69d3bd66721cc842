/*
 * Remote home for the WfExpFlowSVR session bean: clients look it up by one of its names and call
 * create.
 */
package com.talrivex.wd.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WfExpFlowSVRHome extends EJBHome {
    public static final String COMP_NAME = "java:comp/env/ejb/WfExpFlowSVR";

    public static final String JNDI_NAME = "ejb/WfExpFlowSVR";

    WfExpFlowSVR create() throws CreateException, RemoteException;
}
