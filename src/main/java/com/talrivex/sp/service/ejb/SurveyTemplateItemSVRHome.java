/*
 * Remote home for SurveyTemplateItemSVR. Look it up under COMP_NAME or JNDI_NAME; create() then
 * returns the remote interface, whose calls can also throw RemoteException.
 */
package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 规则模板项目维护远程home接口
 */
public interface SurveyTemplateItemSVRHome extends EJBHome
{
  public static String COMP_NAME="java:comp/env/ejb/SurveyTemplateItemSVR";
  public static String JNDI_NAME = "ejb/SurveyTemplateItemSVR";

  /**
   * 创建远程接口
   * @return
   * @throws CreateException
   * @throws RemoteException
   */
  public SurveyTemplateItemSVR create() throws CreateException,RemoteException;
}
