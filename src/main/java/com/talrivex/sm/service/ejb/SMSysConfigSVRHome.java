/*
 * Remote home for SMSysConfigSVR: clients look it up under COMP_NAME or JNDI_NAME and call
 * create() to obtain a bean reference.
 */
package com.talrivex.sm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SMSysConfigSVRHome extends EJBHome{
    public static final String COMP_NAME = "java:comp/env/ejb/SMSysConfigSVR";
    public static final String JNDI_NAME = "ejb/SMSysConfigSVR";
	public SMSysConfigSVR create() throws CreateException, RemoteException;
}
