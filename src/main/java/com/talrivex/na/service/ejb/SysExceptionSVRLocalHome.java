package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 
* <p>Title: 异常定义表服务</p>
* <p>Description: 异常定义表服务</p>
 *
 * @ ejb.home local-extends="javax.ejb.EJBLocalHome"
 *            local-class="com.talrivex.na.service.ejb.SysExceptionSVRLocalHome"
 *            local-compname="java:comp/env/ejb/SysExceptionSVRLocal"
 */
public interface SysExceptionSVRLocalHome extends EJBLocalHome {
  public final static String COMP_NAME="java:comp/env/ejb/SysExceptionSVRLocal";

  /**
   * Local name without the ejb/ prefix the remote home uses. COMP_NAME is its environment-relative
   * form.
   */
  public final static String JNDI_NAME="SysExceptionSVRLocal";

  public SysExceptionSVRLocal create() throws CreateException;
  
}
