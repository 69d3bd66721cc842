/*
 * Local home for StepSpecServSVRLocal. COMP_NAME is the component-environment lookup name,
 * JNDI_NAME is the shorter global name, and create() returns the local interface.
 */
package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 本地home接口
 */
public interface StepSpecServSVRLocalHome extends EJBLocalHome 
{
  public static String COMP_NAME="java:comp/env/ejb/StepSpecServSVRLocal";
  public static String JNDI_NAME = "StepSpecServSVRLocal";

  /**
   * 创建本地接口
   * @return
   * @throws CreateException
   */
  public StepSpecServSVRLocal create() throws CreateException;
}
