/*
 * Remote home for the notification configuration session bean: clients look it up by COMP_NAME or
 * JNDI_NAME and call create() for a remote NotifyCfgSVR.
 */
package com.talrivex.nm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface NotifyCfgSVRHome extends EJBHome{

    public static final String COMP_NAME="java:comp/env/ejb/NotifyCfgSVR";

    public static final String JNDI_NAME="ejb/NotifyCfgSVR";

    public NotifyCfgSVR create() throws CreateException, RemoteException;
}
