/*
 * Local home that returns WorkStationSVRLocal instances. It is found under either name below, and
 * its create declares no RemoteException.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * <p>Description:工作组信息管理EJB本地接口Home</p>
 * <p>Title:TalriVex OSS Framework</p>
 */
public interface WorkStationSVRLocalHome extends EJBLocalHome {

	//内部JNDI定义
    public final static String COMP_NAME = "java:comp/env/ejb/WorkStationSVRLocal";
    public final static String JNDI_NAME = "WorkStationSVRLocal";

    /** Ejb方法：创建 */
	public WorkStationSVRLocal create() throws CreateException;
}
