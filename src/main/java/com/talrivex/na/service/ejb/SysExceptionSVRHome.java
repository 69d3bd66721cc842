package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p>Title: 异常定义表服务</p>
* <p>Description: 异常定义表服务</p>
 *
 * @ ejb.home extends = "javax.ejb.EJBHome"
 *            local-extends = "javax.ejb.EJBLocalHome"
 *            remote-class = "com.talrivex.na.service.ejb.SysExceptionSVR"
 *            compname = "java:comp/env/ejb/SysExceptionSVR"
 */

public interface SysExceptionSVRHome extends EJBHome {

  public final static String COMP_NAME="java:comp/env/ejb/SysExceptionSVR";

  /**
   * Must equal the jndi-name in SysExceptionSVRBean's ejb.bean tag. COMP_NAME is the matching name
   * under java:comp/env.
   */
  public final static String JNDI_NAME="ejb/SysExceptionSVR";

  public SysExceptionSVR create() throws CreateException,RemoteException;

}
