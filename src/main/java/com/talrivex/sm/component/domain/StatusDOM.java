/*
 * Maintains status codes in TB_SM_STATUS, keyed by statusCd. Adding checks for the key first. The
 * paged query combines blank-skipping SqlCond conditions with an ORDER BY limited to letter-only
 * property names. Deleting accepts either codes or value objects through SqlCond.idOf.
 */
package com.talrivex.sm.component.domain;

import java.util.HashSet;
import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.StatusMVO;
import com.talrivex.sm.vo.StatusSVO;

/**
 * 状态编码维护
 */
public class StatusDOM {
	private GenericDAO dao = new GenericDAO("TB_SM_STATUS", StatusSVO.class, new String[] { "statusCd" });

	public void add(StatusMVO mvo) throws AppException, SysException {
		// The StatusMVO is passed on as a StatusSVO, so the same duplicate-code check applies.
		addStatus(mvo);
	}

	/** 新增状态，编码不能重复 */
	public void addStatus(StatusSVO svo) throws AppException, SysException {
		if (dao.findByPK(svo) != null) {
			throw new AppException("", "状态编码已存在：" + svo.getStatusCd());
		}
		dao.add(svo);
	}

	public PagView findStatusByPage(StatusSVO svo, HashSet orderBy, PagInfo pagInfo) throws AppException, SysException {
		SqlCond cond = new SqlCond().and("STATUS_TYPE=?", svo.getStatusType()).and("STATUS_CD=?", svo.getStatusCd())
				.like("STATUS_NAME", svo.getStatusName());
		// For example, an orderBy set holding "statusName" sorts by the column GenericDAO maps it
		// to, while a null or empty set sorts by STATUS_CD.
		return GenericDAO.queryPage("SELECT * FROM TB_SM_STATUS" + cond + SqlCond.orderBy(orderBy, "STATUS_CD"),
				cond.params(), StatusSVO.class, pagInfo);
	}

	public List findByVo(StatusSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	public void modStatus(StatusSVO svo) throws AppException, SysException {
		dao.update(svo);
	}

	/** 删除状态：列表项为状态编码或StatusSVO */
	public void delStatus(List pkList) throws AppException, SysException {
		for (int i = 0; i < pkList.size(); i++) {
			StatusSVO svo = new StatusSVO();
			// idOf returns a plain string unchanged, or for a StatusSVO the first instance field
			// that reflection reports. The cast fails if that value is not a String.
			svo.setStatusCd((String) SqlCond.idOf(pkList.get(i)));
			dao.delete(svo);
		}
	}
}
