/*
 * Remote home for the statistics bean. create() returns a WtStatSVR and may throw RemoteException,
 * and the constants name its environment and global lookup entries.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * WtStat:协议工单统计:业务逻辑层(EJB)对外接口定义 主接口类,客户端只能通过此接口取得远程接口。
 * 
 */
public interface WtStatSVRHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/WtStatSVR";

	public static final String JNDI_NAME = "ejb/WtStatSVR";

	/***
	 * 构造函数
	 * 
	 * @throws CreateException
	 */
	public WtStatSVR create() throws CreateException, RemoteException;

}
