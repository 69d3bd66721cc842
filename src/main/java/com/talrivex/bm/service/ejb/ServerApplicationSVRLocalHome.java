/*
 * Local home for creating ServerApplicationSVRLocal references within the same container, with its
 * lookup path and logical name.
 */
package com.talrivex.bm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ServerApplicationSVRLocalHome extends EJBLocalHome
{

    /**
     * JNDI全路径名称
     */
    public final static String COMP_NAME = "java:comp/env/ejb/ServerApplicationSVRLocal";

    /**
     * 逻辑名称
     */
    public final static String JNDI_NAME = "ServerApplicationSVRLocal";

    /**
     * Throws no RemoteException; only CreateException can fail this call.
     */
    public ServerApplicationSVRLocal create() throws CreateException;
}
