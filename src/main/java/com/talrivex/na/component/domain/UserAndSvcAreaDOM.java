/*
 * Maintains operator service area rows in TB_NA_USER_SVC_AREA, forwarding each call to one
 * NaRecordDAO keyed on userAreaId with sequence SEQ_NA_USER_SVC_AREA.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.UserAndSvcAreaSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 操作员的服务区维护
 */
public class UserAndSvcAreaDOM {
	/**
	 * The DAO is created per DOM instance, so separate instances hold separate DAO objects.
	 */
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_USER_SVC_AREA", UserAndSvcAreaSVO.class, "userAreaId", "SEQ_NA_USER_SVC_AREA");

	public List queryUserAndSvcArea(UserAndSvcAreaSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	public void addUserAndSvcArea(UserAndSvcAreaSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 列表项为UserAndSvcAreaSVO或主键 */
	public void unableUserAndSvcArea(List list) throws AppException, SysException {
		dao.unable(list);
	}

	public UserAndSvcAreaSVO updateInitUserAndSvcArea(UserAndSvcAreaSVO svo) throws AppException, SysException {
		// The result is cast to UserAndSvcAreaSVO, so a DAO result of another type fails here.
		return (UserAndSvcAreaSVO) dao.load(svo);
	}

	/** oldUserAreaId：原userAreaId */
	public void updateUserAndSvcArea(String oldUserAreaId, UserAndSvcAreaSVO svo) throws AppException, SysException {
		// oldUserAreaId selects the row, and svo supplies the values.
		dao.updateByKey(oldUserAreaId, svo);
	}
}
