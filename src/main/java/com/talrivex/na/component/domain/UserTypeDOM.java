package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.vo.UserTypeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 用户类型维护
 */
public class UserTypeDOM extends NaRecordDOM {
	public UserTypeDOM() {
		super("TB_NA_USER_TYPE", UserTypeSVO.class, "userTypeId", null);
	}

	public List queryUserType(UserTypeSVO svo) throws AppException, SysException {
		return query(svo);
	}

	public void addUserType(UserTypeSVO svo) throws AppException, SysException {
		add(svo);
	}

	/** 列表项为UserTypeSVO或主键 */
	public void unableUserType(List list) throws AppException, SysException {
		unable(list);
	}

	public UserTypeSVO updateInitUserType(UserTypeSVO svo) throws AppException, SysException {
		return (UserTypeSVO) updateInit(svo);
	}

	/** oldUserTypeId：原userTypeId */
	public void updateUserType(String oldUserTypeId, UserTypeSVO svo) throws AppException, SysException {
		update(oldUserTypeId, svo);
	}
}
