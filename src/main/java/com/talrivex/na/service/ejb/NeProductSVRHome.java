/*
 * Remote home for NeProductSVR: create returns the remote interface, and the constants give its
 * component-environment and global lookup names.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 说明：SVRHome服务
 */
public interface NeProductSVRHome extends EJBHome {

  static final String COMP_NAME = "java:comp/env/ejb/NeProductSVR";
	
  static final String JNDI_NAME = "ejb/NeProductSVR";

  NeProductSVR create() throws CreateException, RemoteException; 

}
