package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * <p>SoInfoInputSVR ejb的home接口</p>
 */
public interface SoInfoInputSVRLocalHome extends EJBLocalHome {
	/**
	 * ejb组件在环境变量中的名字
	 */
	public static final String COMP_NAME 
		= "java:comp/env/ejb/SoInfoInputSVRLocal";
	/**
	 * 在EJB CONTAINER的JNDI名字
	 */
	public static final String JNDI_NAME = "SoInfoInputSVRLocal";
	
	/**
	 * 
	 * @return 返回的Session SoInfoInputSVR本地接口
	 * @throws CreateException
	 */
	public SoInfoInputSVRLocal create() throws CreateException;
	

}
