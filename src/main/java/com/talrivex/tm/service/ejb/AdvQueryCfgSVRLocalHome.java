/*
 * Local home: create returns an AdvQueryCfgSVRLocal reference for in-process callers, found by
 * COMP_NAME or JNDI_NAME.
 */
package com.talrivex.tm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**高级查询条件定制服务THome层接口
 * 
 *
 */
public interface AdvQueryCfgSVRLocalHome extends EJBLocalHome {
	
	static String COMP_NAME="java:comp/env/ejb/AdvQueryCfgSVRLocal";
	static String JNDI_NAME="AdvQueryCfgSVRLocal";

    AdvQueryCfgSVRLocal create() throws CreateException;
	
}
