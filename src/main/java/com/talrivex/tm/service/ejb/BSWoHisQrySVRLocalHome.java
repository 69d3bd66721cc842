/*
 * Local home: create returns a BSWoHisQrySVRLocal reference for in-process callers, found by
 * COMP_NAME or JNDI_NAME.
 */
package com.talrivex.tm.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 业务工作单历史轨迹服务本地HOME
 */
public interface BSWoHisQrySVRLocalHome extends EJBLocalHome{
    static String COMP_NAME="java:comp/env/ejb/BSWoHisQrySVRLocal";
	static String JNDI_NAME="BSWoHisQrySVRLocal";
    BSWoHisQrySVRLocal create() throws CreateException;
}
