package com.talrivex.tm.service.ejb;

/** 
 * Home接口
 */
public interface WoHandleSVRHome extends javax.ejb.EJBHome
{
	//局部引用名
	String COMP_NAME="java:comp/env/ejb/WoHandleSVR";
	//远程调用JNDI名
	String JNDI_NAME="ejb/WoHandleSVR";
	/** 
	 * The create method(non-parameter).
	 * @return WoHandleSVR
	 */
	public  WoHandleSVR create()throws javax.ejb.CreateException, java.rmi.RemoteException;
	}
