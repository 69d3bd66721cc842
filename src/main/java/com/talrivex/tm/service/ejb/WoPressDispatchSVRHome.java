/*
 * Remote home for the dispatch service; create() returns a WoPressDispatchSVR remote reference,
 * which is looked up under the names declared here.
 */
package com.talrivex.tm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WoPressDispatchSVRHome extends EJBHome {
    public final static String COMP_NAME = "java:comp/env/ejb/WoPressDispatchSVR";

    public final static String JNDI_NAME = "ejb/WoPressDispatchSVR";

    public WoPressDispatchSVR create() throws CreateException, RemoteException;

}
