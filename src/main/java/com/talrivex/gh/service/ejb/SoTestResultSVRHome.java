package com.talrivex.gh.service.ejb;

/**
 * Home interface for Enterprise Bean: SoTestResultSVR
 */
public interface SoTestResultSVRHome extends javax.ejb.EJBHome {
	/**
	 * 继承上下文【java:comp/env】的JNDI路径名称
	 */
	public final static String COMP_NAME = "java:comp/env/ejb/SoTestResultSVR";
	
	/**
	 * JNDI路径名称
	 */
	public final static String JNDI_NAME = "ejb/SoTestResultSVR";
	

	/**
	 * 创建远程对象
	 * @return
	 * @throws javax.ejb.CreateException
	 * @throws java.rmi.RemoteException
	 */
	public com.talrivex.gh.service.ejb.SoTestResultSVR create()
		throws javax.ejb.CreateException, java.rmi.RemoteException;
}
