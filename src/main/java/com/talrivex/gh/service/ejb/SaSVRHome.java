package com.talrivex.gh.service.ejb;

/**
 * Home interface for Enterprise Bean: SaSVR
 */
public interface SaSVRHome extends javax.ejb.EJBHome {
		/**
	 * 继承上下文【java:comp/env】的JNDI路径名称
	 */
	public final static String COMP_NAME = "java:comp/env/ejb/SaSVR";
	
	/**
	 * JNDI路径名称
	 */
	public final static String JNDI_NAME = "ejb/SaSVR";
	

	/**
	 * 创建远程对象
	 * @return
	 * @throws javax.ejb.CreateException
	 * @throws java.rmi.RemoteException
	 */
	public com.talrivex.gh.service.ejb.SaSVR create()
		throws javax.ejb.CreateException, java.rmi.RemoteException;
}
