package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p>Title: 系统错误码服务</p>
 * <p>Description: 系统错误码服务</p>
 * @ ejb.home extends = "javax.ejb.EJBHome"
 *            local-extends = "javax.ejb.EJBLocalHome"
 *            remote-class = "com.talrivex.na.service.ejb.SysErrorCodeSVR"
 *            compname = "java:comp/env/ejb/SysErrorCodeSVR"
 */

public interface SysErrorCodeSVRHome extends EJBHome {

  /**
   * Environment-relative name. JNDI_NAME below must equal the bean's jndi-name,
   * ejb/SysErrorCodeSVR.
   */
  public final static String COMP_NAME="java:comp/env/ejb/SysErrorCodeSVR";

  public final static String JNDI_NAME="ejb/SysErrorCodeSVR";

  public SysErrorCodeSVR create() throws CreateException,RemoteException;

}
