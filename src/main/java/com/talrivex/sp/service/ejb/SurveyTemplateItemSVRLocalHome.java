/*
 * Local home for SurveyTemplateItemSVRLocal. COMP_NAME is the component-environment lookup name,
 * JNDI_NAME is the global name, and create() returns the local interface.
 */
package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 规则模板项目维护ooa封装EJB服务Home接口
 */
public interface SurveyTemplateItemSVRLocalHome extends EJBLocalHome
{
  public static String COMP_NAME="java:comp/env/ejb/SurveyTemplateItemSVRLocal";
  public static String JNDI_NAME = "SurveyTemplateItemSVRLocal";

  /**
   * 创建本地接口
   * @return
   * @throws CreateException
   */
  public SurveyTemplateItemSVRLocal create() throws CreateException;
}
