/*
 * Remote home for SMSysRoleSVR: clients look it up under COMP_NAME or JNDI_NAME and call create()
 * to obtain a bean reference.
 */
package com.talrivex.sm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SMSysRoleSVRHome  extends EJBHome{

    public final static String COMP_NAME = "java:comp/env/ejb/SMSysRoleSVR";
  	public final static String JNDI_NAME = "ejb/SMSysRoleSVR";
	public SMSysRoleSVR create() throws CreateException,RemoteException;

}
