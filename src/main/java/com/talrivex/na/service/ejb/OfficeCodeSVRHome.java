/*
 * Remote home for creating OfficeCodeSVR objects; COMP_NAME is the java:comp/env lookup name and
 * JNDI_NAME the global one.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 对应的HOME接口
 */
public interface OfficeCodeSVRHome extends EJBHome {
    public final static String COMP_NAME = "java:comp/env/ejb/OfficeCodeSVR";
    public final static String JNDI_NAME = "ejb/OfficeCodeSVR";

    public OfficeCodeSVR create() throws CreateException, RemoteException;
}
