/*
 * Remote home for the real-time bill-stop bean: clients look it up by COMP_NAME or JNDI_NAME and
 * call create for a remote handle.
 */
package com.talrivex.im.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 对静默外呼信息进行实时处理
 *
 * 
 */
public interface BSRealTimeSVRHome extends EJBHome {

	static final String COMP_NAME = "java:comp/env/ejb/BSRealTimeSVR";

	static final String JNDI_NAME = "ejb/BSRealTimeSVR";

	BSRealTimeSVR create() throws CreateException, RemoteException;

}
