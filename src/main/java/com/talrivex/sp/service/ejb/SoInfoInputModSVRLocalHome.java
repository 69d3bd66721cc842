package com.talrivex.sp.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * <p>SoInfoInputModSVR ejb的home接口</p>
 */
public interface SoInfoInputModSVRLocalHome extends EJBLocalHome {
	/**
	 * ejb组件在环境变量中的名字
	 */
	public static final String COMP_NAME 
		= "java:comp/env/ejb/SoInfoInputModSVRLocal";
	/**
	 * 在EJB CONTAINER的JNDI名字
	 */
	public static final String JNDI_NAME = "SoInfoInputModSVRLocal";
	
	/**
	 * 
	 * @return 返回的Session SoInfoInputModSVR本地接口
	 * @throws CreateException
	 */
	public SoInfoInputModSVRLocal create() throws CreateException;
	

}
