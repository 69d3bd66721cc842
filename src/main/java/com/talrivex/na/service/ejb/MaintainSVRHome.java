/*
 * Remote home for the maintain session bean: clients look it up under one of the names below and
 * call create to get a MaintainSVR reference.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p>
 * Description:MaintainSVRHome
 * </p>
 */
public interface MaintainSVRHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/MaintainSVR";
	public static final String JNDI_NAME = "ejb/MaintainSVR";
	
	public MaintainSVR create() throws CreateException, RemoteException;
}
