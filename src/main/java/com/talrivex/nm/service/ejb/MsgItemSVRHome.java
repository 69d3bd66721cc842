/*
 * Remote home whose create() returns a MsgItemSVR; COMP_NAME is the java:comp/env lookup name and
 * JNDI_NAME is the plain JNDI name.
 */
package com.talrivex.nm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 信息字典
 */
public interface MsgItemSVRHome extends EJBHome {

    public static final String COMP_NAME = "java:comp/env/ejb/MsgItemSVR";
    public static final String JNDI_NAME = "ejb/MsgItemSVR";
    
    public MsgItemSVR create() throws CreateException, RemoteException;
    
}
