package com.talrivex.gis.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface FaultHandleSVRHome extends EJBHome
{
    // to be used as the key to get from com.talrivex.pub.ServiceLocator
    public static final String COMP_NAME = "java:comp/env/ejb/FaultHandleSVR";
    // to be used as the key to get from the weblogic.jndi.Environment
    public static final String JNDI_NAME = "ejb/FaultHandleSVR";

    /**
     * Remote creation can fail in the container or in transport, which is why it throws both
     * CreateException and RemoteException.
     */
    public FaultHandleSVR create() throws CreateException, RemoteException;
}
