/*
 * Remote home for SMSysUserSVR: clients look it up under COMP_NAME or JNDI_NAME and call create()
 * to obtain a bean reference.
 */
package com.talrivex.sm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SMSysUserSVRHome extends EJBHome{
    public static final String COMP_NAME="java:comp/env/ejb/SMSysUserSVR";
    public static final String JNDI_NAME="ejb/SMSysUserSVR";
    public SMSysUserSVR create()throws CreateException,RemoteException;
}
