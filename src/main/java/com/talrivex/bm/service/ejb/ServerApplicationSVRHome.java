/*
 * Remote home for obtaining ServerApplicationSVR references, with its java:comp/env lookup path
 * and logical JNDI name held as constants.
 */
package com.talrivex.bm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ServerApplicationSVRHome extends EJBHome
{

    /**
     * JNDI全路径名称
     */
    public final static String COMP_NAME = "java:comp/env/ejb/ServerApplicationSVR";

    /**
     * 逻辑名称
     */
    public final static String JNDI_NAME = "ejb/ServerApplicationSVR";

    /**
     * Declares RemoteException because the call may cross the network.
     */
    public ServerApplicationSVR create() throws CreateException, RemoteException;
}
