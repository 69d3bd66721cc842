/*
 * Local home that creates SLATempElementSVRLocal objects; JNDI_NAME lacks the ejb/ segment, so
 * COMP_NAME adds it, giving java:comp/env/ejb/SLATempElementSVRLocal.
 */
package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * SLA计算策略配置的请求处理EJB组件Home
 * 





 */
public interface SLATempElementSVRLocalHome extends EJBLocalHome {

	public static final String JNDI_NAME = "SLATempElementSVRLocal";

	public static final String COMP_NAME = "java:comp/env/ejb/" + JNDI_NAME;
	
	public SLATempElementSVRLocal create() throws CreateException ;
}
