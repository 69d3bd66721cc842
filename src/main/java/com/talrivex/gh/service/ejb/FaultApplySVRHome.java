/*
 * Remote home for the fault-order bean. Clients find it under COMP_NAME or JNDI_NAME and call
 * create to obtain a FaultApplySVR.
 */
package com.talrivex.gh.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 故障工单受理EJB组件的远程Home接口
 * 
 * 
 */
public interface FaultApplySVRHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/FaultApplySVR";
	public static final String JNDI_NAME = "ejb/FaultApplySVR";

	public FaultApplySVR create() throws CreateException, RemoteException;
}
