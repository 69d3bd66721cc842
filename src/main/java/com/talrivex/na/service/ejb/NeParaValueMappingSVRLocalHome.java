/*
 * Local home that creates NeParaValueMappingSVRLocal objects; its create declares only
 * CreateException, and the constants name the environment and local lookups.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 说明：SVRLocalHome服务
 */
public interface NeParaValueMappingSVRLocalHome extends EJBLocalHome{
 
  static final String COMP_NAME = "java:comp/env/ejb/NeParaValueMappingSVRLocal";
	
  static final String JNDI_NAME = "NeParaValueMappingSVRLocal";
  
  NeParaValueMappingSVRLocal create() throws CreateException;

}
