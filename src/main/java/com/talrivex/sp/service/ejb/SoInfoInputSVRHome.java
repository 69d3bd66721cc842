package com.talrivex.sp.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p>SoInfoInputSVR ejb的home接口</p>
 */
public interface SoInfoInputSVRHome extends EJBHome {
	/**
	 * ejb组件在环境变量中的名字
	 */
	public static final String COMP_NAME 
		= "java:comp/env/ejb/SoInfoInputSVR";
	/**
	 * 在EJB CONTAINER的JNDI名字
	 */
	public static final String JNDI_NAME = "ejb/SoInfoInputSVR";
	
	/**
	 * 
	 * @return 返回的Session SoInfoInputSVR远程接口
	 * @throws CreateException
	 * @throws RemoteException
	 */
	public SoInfoInputSVR create() throws CreateException, RemoteException;

}
