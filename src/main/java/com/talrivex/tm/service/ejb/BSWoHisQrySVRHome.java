/*
 * Remote home: clients look it up by COMP_NAME or JNDI_NAME and call create to get a BSWoHisQrySVR
 * remote reference.
 */
package com.talrivex.tm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 业务工作单历史轨迹服务HOME
 */
public interface BSWoHisQrySVRHome extends EJBHome{
    static String COMP_NAME="java:comp/env/ejb/BSWoHisQrySVR";
	static String JNDI_NAME="ejb/BSWoHisQrySVR";
    BSWoHisQrySVR create() throws CreateException,RemoteException;
}
