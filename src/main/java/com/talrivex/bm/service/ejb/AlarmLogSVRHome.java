/*
 * Remote home for the alarm log session bean. create() returns the remote AlarmLogSVR, looked up
 * by the component-environment name or the global JNDI name.
 */
package com.talrivex.bm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p>对应工厂类：AlarmLogSVRHome</p>
 */
public interface AlarmLogSVRHome extends EJBHome {
    public final static String COMP_NAME = "java:comp/env/ejb/AlarmLogSVR";
    public final static String JNDI_NAME = "ejb/AlarmLogSVR";
    public AlarmLogSVR create() throws CreateException, RemoteException;

}
