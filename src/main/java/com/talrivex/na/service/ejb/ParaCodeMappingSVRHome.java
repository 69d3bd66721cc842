/*
 * Remote home interface: its create() gives a client the remote ParaCodeMappingSVR object, and its
 * constants hold the JNDI names for lookup.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ParaCodeMappingSVRHome extends EJBHome {
  public static final String COMP_NAME="java:comp/env/ejb/ParaCodeMappingSVR";

  public static final String JNDI_NAME="ejb/ParaCodeMappingSVR";

  public ParaCodeMappingSVR create() throws CreateException, RemoteException;

}
