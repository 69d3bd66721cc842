/*
 * Remote home: clients look up COMP_NAME or JNDI_NAME, then call create() to get a NotifyTypeSVR
 * stub.
 */
package com.talrivex.nm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface NotifyTypeSVRHome extends EJBHome {

  public static final String COMP_NAME = "java:comp/env/ejb/NotifyTypeSVR";
  public static final String JNDI_NAME = "ejb/NotifyTypeSVR";

  NotifyTypeSVR create()
    throws
    CreateException,
    RemoteException;
}
