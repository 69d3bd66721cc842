/*
 * Resolves a login-device tag to its user, then loads that user's granted function nodes as a
 * tree.
 */
package com.talrivex.sm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.FuncNodeSVO;
import com.talrivex.sm.vo.FuncNodeTreeAllMVO;

/**
 * 按登录设备标签取功能树
 */
public class LoginAuthorDOM {
	/** 设备标签（有效的）所属用户被授权的功能树 */
	public FuncNodeTreeAllMVO getFunNodeTreeAllMVO(String barId) throws AppException, SysException {
		// Only tag rows with STATE '1' count, so a disabled tag gives null here, the same as an
		// unknown one.
		Object userId = GenericDAO.queryValue("SELECT SYS_USER_ID FROM TB_SM_SYS_USER_BAR WHERE SYS_USER_BAR_ID=?"
				+ " AND STATE='1'", new Object[] { barId });
		if (userId == null) {
			throw new AppException("", "设备标签不存在或已停用：" + barId);
		}
		List params = new ArrayList();
		// grantedSql writes the user's granted-node query and appends its bound values to params;
		// the nulls pass no further filters.
		String sql = FuncNodeDOM.grantedSql(userId.toString(), null, null, null, null, params);
		return FuncNodeDOM.toTree(GenericDAO.query(sql, params.toArray(), FuncNodeSVO.class));
	}
}
