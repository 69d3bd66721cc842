/*
 * Remote home through which clients create NetSvcRelationSVR objects; COMP_NAME is the
 * java:comp/env lookup name and JNDI_NAME the global one.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 对应的HOME接口
 */
public interface NetSvcRelationSVRHome extends EJBHome {
    public final static String COMP_NAME = "java:comp/env/ejb/NetSvcRelationSVR";
    public final static String JNDI_NAME = "ejb/NetSvcRelationSVR";

    public NetSvcRelationSVR create() throws CreateException, RemoteException;
}
