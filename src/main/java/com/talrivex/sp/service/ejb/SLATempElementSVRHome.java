/*
 * Remote home that creates SLATempElementSVR objects; COMP_NAME works out to
 * java:comp/env/ejb/SLATempElementSVR for lookups in the component environment.
 */
package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * SLA计算策略配置的请求处理EJB组件Home
 * 





 */
public interface SLATempElementSVRHome extends EJBHome {

	public static final String JNDI_NAME = "ejb/SLATempElementSVR";

	public static final String COMP_NAME = "java:comp/env/" + JNDI_NAME;
	
	public SLATempElementSVR create() throws CreateException ,RemoteException;
}
