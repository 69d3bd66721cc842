/*
 * Remote home of the priority-rule bean. Its create() returns SoPrioritySVR and, being remote, may
 * throw RemoteException.
 */
package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 *
 * 工单优先级规则业务处理接口Home<br>
 */
public interface SoPrioritySVRHome extends EJBHome {

    /**
     * @return soPrioritySVR
     * @throws CreateException 创建异常
     * @throws RemoteException 远程异常
     */

    SoPrioritySVR create() throws CreateException, RemoteException;

  /**
   * Component-environment lookup name; JNDI_NAME is the global name, under the ejb/ prefix.
   */
  public static final String COMP_NAME = "java:comp/env/ejb/SoPrioritySVR";

  public static final String JNDI_NAME = "ejb/SoPrioritySVR";
}
