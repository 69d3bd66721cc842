/*
 * Remote home: clients look it up by COMP_NAME or JNDI_NAME and call create to get a BSPowerHdlSVR
 * remote reference.
 */
package com.talrivex.tm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**省内业务服务THome层接口
 * 
 *
 */
public interface BSPowerHdlSVRHome extends EJBHome {
	
	static String COMP_NAME="java:comp/env/ejb/BSPowerHdlSVR";
	static String JNDI_NAME="ejb/BSPowerHdlSVR";

    BSPowerHdlSVR create() throws CreateException,RemoteException;
	
}
