/*
 * Local home for the NeType service; create returns NeTypeSVRLocal and, being in-process, throws
 * no RemoteException.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface NeTypeSVRLocalHome extends EJBLocalHome {

    public static final String COMP_NAME = "java:comp/env/ejb/NeTypeSVRLocal";

    public static final String JNDI_NAME = "NeTypeSVRLocal";

    NeTypeSVRLocal create() throws CreateException;

}
