/*
 * Local home: create() returns a WoHandleSVRLocal reference without RemoteException, for callers
 * in the same container.
 */
package com.talrivex.tm.service.ejb;

/** 
 * Home interface
 * 本地引用
 */
public interface WoHandleSVRLocalHome extends javax.ejb.EJBLocalHome
{
	//局部引用名
	String COMP_NAME="java:comp/env/ejb/WoHandleSVRLocal";
	//JNDI名称
	String JNDI_NAME="WoHandleSVRLocal";
	
	public WoHandleSVRLocal create() throws javax.ejb.CreateException ;

}
