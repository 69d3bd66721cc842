/*
 * Local home that hands out WhWtSearchSVRLocal instances. Its create declares no RemoteException,
 * since local calls stay in process.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * <p>Description:仓库工单查询EJB本地接口Home</p>
 * <p>Title:TalriVex OSS Framework</p>
 */
public interface WhWtSearchSVRLocalHome extends EJBLocalHome {

	//内部JNDI定义
    public final static String COMP_NAME = "java:comp/env/ejb/WhWtSearchSVRLocal";
    public final static String JNDI_NAME = "WhWtSearchSVRLocal";

    /** Ejb方法：创建 */
	public WhWtSearchSVRLocal create() throws CreateException;
}
