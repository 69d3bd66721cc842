/*
 * Remote home for CustCatSVR: it is found by JNDI_NAME or by COMP_NAME under java:comp/env, and
 * create() returns the remote component.
 */
package com.talrivex.sm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CustCatSVRHome extends EJBHome{

    public static final String COMP_NAME="java:comp/env/ejb/CustCatSVR";

    public static final String JNDI_NAME="ejb/CustCatSVR";

    public CustCatSVR create() throws CreateException,java.rmi.RemoteException;

}
