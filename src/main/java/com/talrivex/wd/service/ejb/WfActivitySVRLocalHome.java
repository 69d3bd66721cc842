/*
 * Local home for WfActivitySVRLocal: COMP_NAME resolves under java:comp/env, JNDI_NAME is the bare
 * name, and create() returns a local object.
 */
package com.talrivex.wd.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/** 
 * <p>Title: 工作流环节相关业务SVR</p>
 */
public interface WfActivitySVRLocalHome extends EJBLocalHome 
{
	public final static String COMP_NAME = "java:comp/env/ejb/WfActivitySVRLocal"; 

	public final static String JNDI_NAME = "WfActivitySVRLocal"; 

	public WfActivitySVRLocal create()
		throws CreateException;
	
}
