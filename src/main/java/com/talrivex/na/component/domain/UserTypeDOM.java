/*
 * Maintains user type rows in TB_NA_USER_TYPE through one NaRecordDAO bound to UserTypeSVO and key
 * property userTypeId, with a null sequence name; each method forwards unchanged.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.UserTypeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 用户类型维护
 */
public class UserTypeDOM {
	/**
	 * Each UserTypeDOM builds its own DAO when it is constructed.
	 */
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_USER_TYPE", UserTypeSVO.class, "userTypeId", null);

	public List queryUserType(UserTypeSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	public void addUserType(UserTypeSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 列表项为UserTypeSVO或主键 */
	public void unableUserType(List list) throws AppException, SysException {
		dao.unable(list);
	}

	public UserTypeSVO updateInitUserType(UserTypeSVO svo) throws AppException, SysException {
		return (UserTypeSVO) dao.load(svo);
	}

	/** oldUserTypeId：原userTypeId */
	public void updateUserType(String oldUserTypeId, UserTypeSVO svo) throws AppException, SysException {
		// oldUserTypeId picks the row, and svo supplies the values.
		dao.updateByKey(oldUserTypeId, svo);
	}
}
