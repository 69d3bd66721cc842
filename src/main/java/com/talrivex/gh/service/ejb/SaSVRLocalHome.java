package com.talrivex.gh.service.ejb;

/**
 * Local Home interface for Enterprise Bean: SaSVR
 */
public interface SaSVRLocalHome extends javax.ejb.EJBLocalHome {
	
	/**
	 * 继承上下文【java:comp/env】的JNDI路径名称
	 */
	public final static String COMP_NAME = "java:comp/env/ejb/SaSVRLocal";
	
	/**
	 * JNDI路径名称
	 */
	public final static String JNDI_NAME = "SaSVRLocal";
	
	/**
	 * 创建本地对象
	 * @return
	 * @throws javax.ejb.CreateException
	 */
	public com.talrivex.gh.service.ejb.SaSVRLocal create()
		throws javax.ejb.CreateException;
}
