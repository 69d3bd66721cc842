/*
 * Remote home of the work-order bean; create() yields a remote WoProcessSVR, found under JNDI_NAME
 * or the COMP_NAME component reference.
 */
package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 工单处理远程组件
 */
public interface WoProcessSVRHome extends EJBHome
{
    /**
     * 访问组件名称
     */
    public static final String COMP_NAME = "java:comp/env/ejb/WoProcessSVR";
    /**
     * 组件JNDI名称
     */
    public static final String JNDI_NAME = "ejb/WoProcessSVR";
	
	public WoProcessSVR create()
		throws CreateException,RemoteException;
}
