/*
 * Local home found under COMP_NAME or JNDI_NAME. Its create returns a FaultApplySVRLocal for
 * in-process calls.
 */
package com.talrivex.gh.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 故障工单受理EJB组件的本地Home接口
 * 
 * 
 */
public interface FaultApplySVRLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/FaultApplySVRLocal";
	public static final String JNDI_NAME = "FaultApplySVRLocal";
	public FaultApplySVRLocal create() throws CreateException;
}
