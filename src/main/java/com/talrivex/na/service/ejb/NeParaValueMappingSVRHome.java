/*
 * Remote home used to create NeParaValueMappingSVR objects: COMP_NAME is the component-environment
 * lookup name and JNDI_NAME the global one.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 说明：SVRHome服务
 */
public interface NeParaValueMappingSVRHome extends EJBHome {

  static final String COMP_NAME = "java:comp/env/ejb/NeParaValueMappingSVR";
	
  static final String JNDI_NAME = "ejb/NeParaValueMappingSVR";

  NeParaValueMappingSVR create() throws CreateException, RemoteException; 

}
