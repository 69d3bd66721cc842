/*
 * Remote home for the maintenance-area bean: clients look it up under one of these names and call
 * create() to get a remote SMMaintAreaSVR.
 */
package com.talrivex.sm.service.ejb;

import javax.ejb.EJBHome;

/**
 * 描述：维护区EJB远程Home接口
 * 
 */
public interface SMMaintAreaSVRHome extends EJBHome {
	public static final String COMP_NAME="java:comp/env/ejb/SMMaintAreaSVR";

	public static final String JNDI_NAME="ejb/SMMaintAreaSVR";
	
	public SMMaintAreaSVR create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
