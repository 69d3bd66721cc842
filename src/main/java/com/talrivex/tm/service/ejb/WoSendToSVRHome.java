/*
 * Remote home for the send-to service. create returns WoSendToSVR, registered under the names
 * below.
 */
package com.talrivex.tm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WoSendToSVRHome extends EJBHome
{
    /**
     * This name is resolved in the component environment of a caller that declares the reference.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/WoSendToSVR";

    public static final String JNDI_NAME = "ejb/WoSendToSVR";

    public WoSendToSVR create() throws CreateException, RemoteException;
}
