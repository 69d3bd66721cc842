/*
 * Local home for NeSvcSVRLocal; create throws only CreateException, and the constants give the
 * lookup names.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 说明：SVRLocalHome服务
 */
public interface NeSvcSVRLocalHome extends EJBLocalHome{
 
  static final String COMP_NAME = "java:comp/env/ejb/NeSvcSVRLocal";
	
  static final String JNDI_NAME = "NeSvcSVRLocal";
  
  NeSvcSVRLocal create() throws CreateException;

}
