/*
 * Remote home for the node-management bean. Its create() returns a NodeManageSVR, looked up
 * through COMP_NAME or the outward JNDI_NAME.
 */
package com.talrivex.wd.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface NodeManageSVRHome extends EJBHome
{
	/** 组件名称 */
	public static final String COMP_NAME = "java:comp/env/ejb/NodeManageSVR";

	/** 组件对外的JNDI名称 */
	public final static String JNDI_NAME = "ejb/NodeManageSVR";

	public NodeManageSVR create() throws CreateException, RemoteException;
}
