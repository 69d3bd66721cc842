/*
 * Local home returning WorkReportSVRLocal; COMP_NAME puts java:comp/env/ejb/ before JNDI_NAME,
 * giving java:comp/env/ejb/WorkReportSVRLocal.
 */
package com.talrivex.gis.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 维护计划执行情况业务逻辑组件Local类Home类接口
 */

public interface WorkReportSVRLocalHome extends EJBLocalHome {
   /** jndi名称 */
   static final String JNDI_NAME   = "WorkReportSVRLocal";
   static final String COMP_NAME   = "java:comp/env/ejb/" + JNDI_NAME;
   WorkReportSVRLocal create() throws CreateException;
}
