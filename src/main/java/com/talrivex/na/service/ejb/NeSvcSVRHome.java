/*
 * Remote home that creates NeSvcSVR objects, with the component-environment and global lookup
 * names as constants.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 说明：SVRHome服务
 */
public interface NeSvcSVRHome extends EJBHome {

  static final String COMP_NAME = "java:comp/env/ejb/NeSvcSVR";
	
  static final String JNDI_NAME = "ejb/NeSvcSVR";

  NeSvcSVR create() throws CreateException, RemoteException; 

}
