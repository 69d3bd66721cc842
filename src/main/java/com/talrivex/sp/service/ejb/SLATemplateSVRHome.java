/*
 * Remote home that creates SLATemplateSVR objects; COMP_NAME works out to
 * java:comp/env/ejb/SLATemplateSVR for lookups in the component environment.
 */
package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * SLA策略配置的请求处理EJB组件Home
 * 





 */
public interface SLATemplateSVRHome extends EJBHome {

	public static final String JNDI_NAME = "ejb/SLATemplateSVR";

	public static final String COMP_NAME = "java:comp/env/" + JNDI_NAME;
	
	public SLATemplateSVR create() throws CreateException ,RemoteException ;
}
