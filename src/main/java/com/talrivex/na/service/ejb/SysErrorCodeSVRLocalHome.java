/*
 * Local home for the system error code bean. create returns a SysErrorCodeSVRLocal, and the two
 * constants hold the environment-relative name and the plain name used to look it up.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * <p>Title: 系统错误码服务</p>
 * <p>Description: 系统错误码服务</p>
 *
 * @ ejb.home local-extends="javax.ejb.EJBLocalHome"
 *            local-class="com.talrivex.na.service.ejb.SysErrorCodeSVRLocalHome"
 *            local-compname="java:comp/env/ejb/SysErrorCodeSVRLocal"
 */
public interface SysErrorCodeSVRLocalHome extends EJBLocalHome {
  public final static String COMP_NAME="java:comp/env/ejb/SysErrorCodeSVRLocal";

  public final static String JNDI_NAME="SysErrorCodeSVRLocal";

  public SysErrorCodeSVRLocal create() throws CreateException;

}
