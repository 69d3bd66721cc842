/*
 * Remote home whose create returns an SMExchSVR, with its component-environment and JNDI lookup
 * names.
 */
package com.talrivex.sm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SMExchSVRHome extends EJBHome{
    public static final String COMP_NAME = "java:comp/env/ejb/SMExchSVR";
    public static final String JNDI_NAME = "ejb/SMExchSVR";
    
    SMExchSVR create() throws CreateException,java.rmi.RemoteException;
}
