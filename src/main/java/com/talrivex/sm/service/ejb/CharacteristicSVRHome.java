/*
 * Remote home for the characteristic service; create() returns a CharacteristicSVR and, as a
 * remote call, may throw RemoteException.
 */
package com.talrivex.sm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CharacteristicSVRHome extends EJBHome {
    public static final String COMP_NAME = "java:comp/env/ejb/CharacteristicSVR";
    public static final String JNDI_NAME = "ejb/CharacteristicSVR";
    public CharacteristicSVR create() throws CreateException, RemoteException;
}
