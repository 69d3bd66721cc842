/*
 * Remote home for the work-order query bean: clients look it up by one of these names and call
 * create.
 */
package com.talrivex.tm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p>标题: 本接口所有业务方法需要远程调用，该接口继承自：javax.ejb.EJBHome
 */
public interface WoQuerySVRHome extends EJBHome {
    public static final String COMP_NAME = "java:comp/env/ejb/WoQuerySVR";
    public static final String JNDI_NAME = "ejb/WoQuerySVR";

	public WoQuerySVR create() throws CreateException, RemoteException;
}
