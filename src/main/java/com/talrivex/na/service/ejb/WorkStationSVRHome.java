/*
 * Remote home for the workstation bean. Callers look it up by one of the names below and call
 * create.
 */
package com.talrivex.na.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p>Description:工作组信息管理EJB远程接口Home</p>
 * <p>Title:TalriVex OSS Framework</p>
 */
public interface WorkStationSVRHome extends EJBHome {

	//内部JNDI定义
    public final static String COMP_NAME = "java:comp/env/ejb/WorkStationSVR";
    /**
     * Plain lookup name, alongside the java:comp/env form in COMP_NAME.
     */
    public final static String JNDI_NAME = "ejb/WorkStationSVR";

    /** Ejb方法：创建 */
	public WorkStationSVR create() throws CreateException,RemoteException;
}
