/*
 * Home interface through which clients find the exception-monitoring bean by its JNDI names and
 * obtain a remote ExcpMonitorSVR from create.
 */
package com.talrivex.bm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 异常监控会话对象home接口
 *
 */
public interface ExcpMonitorSVRHome extends EJBHome {

	public final static String JNDI_NAME = "ejb/ExcpMonitorSVR";

	public final static String COMP_NAME = "java:comp/env/ejb/ExcpMonitorSVR";

	public ExcpMonitorSVR create() throws CreateException, RemoteException;
}
