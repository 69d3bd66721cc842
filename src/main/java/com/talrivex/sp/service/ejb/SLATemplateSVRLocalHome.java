/*
 * Local home for SLATemplateSVRLocal; COMP_NAME adds the java:comp/env/ejb/ prefix to JNDI_NAME,
 * giving java:comp/env/ejb/SLATemplateSVRLocal.
 */
package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * SLA策略配置的请求处理EJB组件Home
 * 





 */
public interface SLATemplateSVRLocalHome extends EJBLocalHome {

	public static final String JNDI_NAME = "SLATemplateSVRLocal";

	public static final String COMP_NAME = "java:comp/env/ejb/" + JNDI_NAME;
	
	public SLATemplateSVRLocal create() throws CreateException ;
}
