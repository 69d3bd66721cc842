/*
 * Remote home whose create() returns a ParaCondMappingSVR stub; its constants give the
 * component-relative and plain JNDI lookup names.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ParaCondMappingSVRHome extends EJBHome {
  public static final String COMP_NAME="java:comp/env/ejb/ParaCondMappingSVR";

  public static final String JNDI_NAME="ejb/ParaCondMappingSVR";

  public ParaCondMappingSVR create() throws CreateException,RemoteException;

}
