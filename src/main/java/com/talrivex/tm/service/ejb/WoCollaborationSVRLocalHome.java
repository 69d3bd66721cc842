/*
 * Local home for creating the WoCollaboration bean's local view in the same application; create
 * throws only CreateException.
 */
package com.talrivex.tm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface WoCollaborationSVRLocalHome extends EJBLocalHome{
	/**
	 * 如果项目规范要求按JNDI名查找组件，则使用该常量
	 */
	static final String JNDI_NAME = "WoCollaborationSVRLocal";

	/**
	 * 如果项目规范要求按组件名查找组件，则使用该常量
	 */
	static final String COMP_NAME = "java:comp/env/ejb/WoCollaborationSVRLocal";

	WoCollaborationSVRLocal create() throws CreateException;
}
