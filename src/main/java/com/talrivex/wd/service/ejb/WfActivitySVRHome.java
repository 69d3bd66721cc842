/*
 * Remote home for WfActivitySVR, looked up by COMP_NAME under java:comp/env or by JNDI_NAME;
 * create() returns a remote object.
 */
package com.talrivex.wd.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/** 
 * <p>Title: 工作流环节相关业务SVR</p>
 */
public interface WfActivitySVRHome extends EJBHome 
{
	public final static String COMP_NAME = "java:comp/env/ejb/WfActivitySVR"; 
	
	public final static String JNDI_NAME = "ejb/WfActivitySVR"; 
	
    public WfActivitySVR create()
        throws CreateException,
               RemoteException;
}
