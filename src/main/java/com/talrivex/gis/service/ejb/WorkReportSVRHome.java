/*
 * Remote home; COMP_NAME is built from JNDI_NAME, giving java:comp/env/ejb/WorkReportSVR, so
 * changing JNDI_NAME changes both names.
 */
package com.talrivex.gis.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 维护计划执行情况业务逻辑组件Home类接口
 */

public interface WorkReportSVRHome extends EJBHome {
   /** jndi名称 */
   static final String JNDI_NAME = "ejb/WorkReportSVR";
   static final String COMP_NAME = "java:comp/env/" + JNDI_NAME;
   WorkReportSVR create() throws CreateException, RemoteException;
}
