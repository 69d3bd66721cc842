/*
 * Remote home for the WoCancelCheck session bean: clients look it up by one of the two names below
 * and call create to get a remote business reference.
 */
package com.talrivex.tm.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WoCancelCheckSVRHome extends EJBHome {
    /**
	 * 如果项目规范要求按JNDI名查找组件，则使用该常量
	 */
    static final String JNDI_NAME = "ejb/WoCancelCheckSVR";

    /**
	 * 如果项目规范要求按组件名查找组件，则使用该常量
	 */
	static final String COMP_NAME = "java:comp/env/ejb/WoCancelCheckSVR";

	WoCancelCheckSVR create() throws CreateException, RemoteException;
}
