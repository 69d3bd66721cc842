/*
 * Maintains user service rows in TB_NA_USER_SVC. Every method hands its argument straight to one
 * NaRecordDAO keyed on userSvcId, with sequence SEQ_NA_USER_SVC.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.UserSvcSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 用户服务维护
 */
public class UserSvcDOM {
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_USER_SVC", UserSvcSVO.class, "userSvcId", "SEQ_NA_USER_SVC");

	public List queryUserSvc(UserSvcSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	public void addUserSvc(UserSvcSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 列表项为UserSvcSVO或主键 */
	public void unableUserSvc(List list) throws AppException, SysException {
		dao.unable(list);
	}

	public UserSvcSVO updateInitUserSvc(UserSvcSVO svo) throws AppException, SysException {
		// Load the row before editing, and keep its userSvcId to pass as oldUserSvcId.
		return (UserSvcSVO) dao.load(svo);
	}

	/** oldUserSvcId：原userSvcId */
	public void updateUserSvc(String oldUserSvcId, UserSvcSVO svo) throws AppException, SysException {
		// The row is chosen by oldUserSvcId, not by the userSvcId inside svo.
		dao.updateByKey(oldUserSvcId, svo);
	}
}
