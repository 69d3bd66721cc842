/*
 * Local home used to obtain the local view of the dispatch-rule bean. COMP_NAME is the
 * component-environment name and JNDI_NAME the plain local binding name, and create() returns a
 * WpdispatchRuleSVRLocal handle.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Wpdispatch:工单派发维护:业务逻辑层(EJB)对外接口定义 主接口类,客户端只能通过此接口取得远程接口。--本地访问接口
 * 
 */
public interface WpdispatchRuleSVRLocalHome extends EJBLocalHome {

	public static final String COMP_NAME = "java:comp/env/ejb/WpdispatchRuleSVRLocal";

	public static final String JNDI_NAME = "WpdispatchRuleSVRLocal";
	
	/***
	 * 构造函数
	 * @throws CreateException 
	 */
	public WpdispatchRuleSVRLocal create() throws CreateException;

}
