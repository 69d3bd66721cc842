/*
 * Local home that creates NodeManageSVRLocal objects and holds the two names a caller can look it
 * up under.
 */
package com.talrivex.wd.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 流程定义节点管理维护的Local Home
 */
public interface NodeManageSVRLocalHome extends EJBLocalHome{
	
	public final static String COMP_NAME = "java:comp/env/ejb/NodeManageSVRLocal"; 

	public final static String JNDI_NAME = "NodeManageSVRLocal"; 

	public NodeManageSVRLocal create() throws CreateException;

}
