/*
 * Remote home for creating OfficeSVR objects; COMP_NAME is the java:comp/env name and JNDI_NAME
 * the global lookup name.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 对应的HOME接口
 */
public interface OfficeSVRHome extends EJBHome {
    public final static String COMP_NAME = "java:comp/env/ejb/OfficeSVR";
    public final static String JNDI_NAME = "ejb/OfficeSVR";

    public OfficeSVR create() throws CreateException, RemoteException;
}
