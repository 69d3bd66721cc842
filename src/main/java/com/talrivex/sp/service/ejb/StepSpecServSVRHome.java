/*
 * Remote home for StepSpecServSVR: COMP_NAME is the java:comp/env reference, JNDI_NAME the global
 * name, and create returns a remote reference.
 */
package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 作业规范与设备信息关联表
 */
public interface StepSpecServSVRHome 
extends EJBHome
{	
	public static final String COMP_NAME="java:comp/env/ejb/StepSpecServSVR";
	
	public static final String JNDI_NAME="ejb/StepSpecServSVR";
	
	StepSpecServSVR create()
			throws CreateException, RemoteException;
}
