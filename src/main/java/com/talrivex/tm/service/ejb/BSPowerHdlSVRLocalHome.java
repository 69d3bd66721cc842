/*
 * Local home: create returns a BSPowerHdlSVRLocal reference for in-process callers, found by
 * COMP_NAME or JNDI_NAME.
 */
package com.talrivex.tm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**省内业务服务THome层接口
 * 
 *
 */
public interface BSPowerHdlSVRLocalHome extends EJBLocalHome {
	
	static String COMP_NAME="java:comp/env/ejb/BSPowerHdlSVRLocal";
	static String JNDI_NAME="BSPowerHdlSVRLocal";

    BSPowerHdlSVRLocal create() throws CreateException;
	
}
