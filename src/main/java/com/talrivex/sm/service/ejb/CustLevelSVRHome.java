/*
 * Remote home for CustLevelSVR: it is found by JNDI_NAME or by COMP_NAME in java:comp/env, and
 * create() returns the remote component.
 */
package com.talrivex.sm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CustLevelSVRHome extends EJBHome {
    public static final String COMP_NAME="java:comp/env/ejb/CustLevelSVR";

    public static final String JNDI_NAME="ejb/CustLevelSVR";

    public CustLevelSVR create() throws CreateException,java.rmi.RemoteException;
}
