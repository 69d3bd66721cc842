/*
 * Remote home for the messaging bean: create() returns an IM4MSGSVR, and the two constants give
 * its lookup names.
 */
package com.talrivex.im.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IM4MSGSVRHome extends EJBHome
{
  static final String COMP_NAME="java:comp/env/ejb/IM4MSGSVR";
  static final String JNDI_NAME="ejb/IM4MSGSVR";

  public IM4MSGSVR create() throws CreateException,RemoteException;
}
