/*
 * Remote home for StepTemplateSVR. Callers look it up under COMP_NAME or JNDI_NAME and call
 * create(), which can throw RemoteException as well as CreateException.
 */
package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 远程home接口
 */
public interface StepTemplateSVRHome extends EJBHome
{
  public static String COMP_NAME="java:comp/env/ejb/StepTemplateSVR";
  public static String JNDI_NAME = "ejb/StepTemplateSVR";

  /**
   * 创建远程接口
   * @return
   * @throws CreateException
   * @throws RemoteException
   */
  public StepTemplateSVR create() throws CreateException,RemoteException;
}
