/*
 * Local home for StepTemplateSVRLocal. It gives the component-environment and global lookup names,
 * and its create() declares only CreateException, with no remote errors.
 */
package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * ooa封装EJB服务Home接口
 */
public interface StepTemplateSVRLocalHome extends EJBLocalHome
{
  public static String COMP_NAME="java:comp/env/ejb/StepTemplateSVRLocal";
  public static String JNDI_NAME = "StepTemplateSVRLocal";

  /**
   * 创建本地接口
   * @return
   * @throws CreateException
   */
  public StepTemplateSVRLocal create() throws CreateException;
}
