/*
 * The remote home for WorkAreaObjSVR. COMP_NAME is JNDI_NAME under java:comp/env/, and create()
 * returns the remote interface.
 */
package com.talrivex.sm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WorkAreaObjSVRHome extends EJBHome {
	/** JNDI NAME */
	public static final String JNDI_NAME = "ejb/WorkAreaObjSVR";

	/** JNDI NAME */
	public static final String COMP_NAME = "java:comp/env/" + JNDI_NAME;

	/**
	 * 创建远程接口
	 */
	public WorkAreaObjSVR create() throws CreateException, RemoteException;
}
