/*
 * Local home. Callers look it up under COMP_NAME or JNDI_NAME and call create() to get an
 * SMDataAuthSVRLocal reference.
 */
package com.talrivex.sm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SMDataAuthSVRLocalHome extends EJBLocalHome {

	public static final String COMP_NAME = "java:comp/env/ejb/SMDataAuthSVRLocal";
	public static final String JNDI_NAME = "SMDataAuthSVRLocal";
	/**
	 * 创建SMDataAuthSVR组件的本地实例
	 * @throws javax.ejb.CreateException
	 */
	public SMDataAuthSVRLocal create() throws CreateException;
}
