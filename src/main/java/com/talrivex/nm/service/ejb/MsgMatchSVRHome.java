/*
 * Remote home whose create() returns a MsgMatchSVR; COMP_NAME is the java:comp/env lookup name and
 * JNDI_NAME is the plain JNDI name.
 */
package com.talrivex.nm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 故障单匹配配置
 *
 */
public interface MsgMatchSVRHome extends EJBHome {

    public static final String COMP_NAME = "java:comp/env/ejb/MsgMatchSVR";
    public static final String JNDI_NAME = "ejb/MsgMatchSVR";
    
    public MsgMatchSVR create() throws CreateException, RemoteException;
}
