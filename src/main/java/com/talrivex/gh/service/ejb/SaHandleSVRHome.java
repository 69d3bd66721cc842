/*
 * Remote home interface that clients look up by JNDI name, then call create() on to get the
 * SaHandleSVR bean.
 */
package com.talrivex.gh.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p> 工单受理处理EJB Home定义文件 </p>
 *  
 */
public interface SaHandleSVRHome extends EJBHome {
	   public static final String COMP_NAME = "java:comp/env/ejb/SaHandleSVR";
	   public static final String JNDI_NAME = "ejb/SaHandleSVR";

	   public SaHandleSVR create() throws CreateException, RemoteException;
}
