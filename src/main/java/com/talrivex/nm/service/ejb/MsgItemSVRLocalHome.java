/*
 * Local home whose create() returns a MsgItemSVRLocal without RemoteException; the constants are
 * its java:comp/env and JNDI lookup names.
 */
package com.talrivex.nm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 信息字典
 */
public interface MsgItemSVRLocalHome extends EJBLocalHome {
    public static final String COMP_NAME = "java:comp/env/ejb/MsgItemSVRLocal";
    public static final String JNDI_NAME = "MsgItemSVRLocal";

    public MsgItemSVRLocal create() throws CreateException;

}
