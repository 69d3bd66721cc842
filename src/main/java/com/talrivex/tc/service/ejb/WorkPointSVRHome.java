/*
 * Remote home for WorkPointSVR: COMP_NAME is the component-environment reference, JNDI_NAME the
 * global name, and create() returns the remote service.
 */
package com.talrivex.tc.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * 工作地点创建析构类.
 */
public interface WorkPointSVRHome extends javax.ejb.EJBHome {
	
	public final static String COMP_NAME="java:comp/env/ejb/WorkPointSVR";
	public final static String JNDI_NAME="ejb/WorkPointSVR";
	public WorkPointSVR create() throws CreateException, RemoteException;
}
