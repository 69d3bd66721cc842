/*
 * Local home for the ticket search bean, with its environment-relative and local binding names.
 * create() returns a WtSearchSVRLocal for callers in the same container.
 */
package com.talrivex.na.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * WtSearch:协议工单查询:业务逻辑层(EJB)对外接口定义 主接口类,客户端只能通过此接口取得远程接口。--本地访问接口
 * 
 */
public interface WtSearchSVRLocalHome extends EJBLocalHome {

	public static final String COMP_NAME="java:comp/env/ejb/WtSearchSVRLocal";

	public static final String JNDI_NAME="WtSearchSVRLocal";

	public WtSearchSVRLocal create() throws CreateException;

}
