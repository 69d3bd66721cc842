/*
 * Implements the message-center DAO only by configuring GenericDAO with the table name,
 * InterMsgCenterSVO as the row class and interMsgCenterId as the sole key; the inherited public
 * methods satisfy the interface.
 */
package com.talrivex.im.component.dao.oracleImpl;

import com.talrivex.im.component.dao.IInterMsgCenterSDAO;
import com.talrivex.im.vo.InterMsgCenterSVO;
import com.talrivex.pub.dao.GenericDAO;

/**
 * 接口消息中心TB_IM_INTER_MSG_CENTER
 */
public class InterMsgCenterSDAOImpl extends GenericDAO implements IInterMsgCenterSDAO {
	public InterMsgCenterSDAOImpl() {
		super("TB_IM_INTER_MSG_CENTER", InterMsgCenterSVO.class, new String[] { "interMsgCenterId" });
	}
}
