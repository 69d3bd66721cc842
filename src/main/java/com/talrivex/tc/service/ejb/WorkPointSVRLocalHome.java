/*
 * Local home for WorkPointSVRLocal, found through COMP_NAME or JNDI_NAME; create() returns the
 * in-container service without RemoteException.
 */
package com.talrivex.tc.service.ejb;

import javax.ejb.CreateException;

/**
 * 工作地点创建析构类.
 */
public interface WorkPointSVRLocalHome extends javax.ejb.EJBLocalHome {
	
	public final static String COMP_NAME="java:comp/env/ejb/WorkPointSVRLocal";
	public final static String JNDI_NAME="WorkPointSVRLocal";
	public WorkPointSVRLocal create() throws CreateException;
}
