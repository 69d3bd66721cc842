/*
 * Local home whose create yields a NeProductSVRLocal; the constants hold its environment and local
 * lookup names.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 说明：SVRLocalHome服务
 */
public interface NeProductSVRLocalHome extends EJBLocalHome{
 
  static final String COMP_NAME = "java:comp/env/ejb/NeProductSVRLocal";
	
  static final String JNDI_NAME = "NeProductSVRLocal";
  
  NeProductSVRLocal create() throws CreateException;

}
