/*
 * Remote home: clients look it up by COMP_NAME or JNDI_NAME and call create to get an
 * AdvQueryCfgSVR remote reference.
 */
package com.talrivex.tm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**高级查询条件定制服务THome层接口
 * 
 *
 */
public interface AdvQueryCfgSVRHome extends EJBHome {
	
	static String COMP_NAME="java:comp/env/ejb/AdvQueryCfgSVR";
	static String JNDI_NAME="ejb/AdvQueryCfgSVR";

    AdvQueryCfgSVR create() throws CreateException,RemoteException;
	
}
