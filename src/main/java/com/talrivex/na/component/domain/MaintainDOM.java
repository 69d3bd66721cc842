/*
 * Maintains maintenance subjects through one NaRecordDAO keyed on maintainId, with SEQ_NA_MAINTAIN
 * as its sequence name. Every public method is a single forwarded call with no checks added here.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.MaintainSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 维护主体维护
 */
public class MaintainDOM {
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_MAINTAIN", MaintainSVO.class, "maintainId", "SEQ_NA_MAINTAIN");

	/** 按样例查询维护主体（未指定状态时只列有效的） */
	public List queryMaintain(MaintainSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	/** 新增维护主体，编号取序列 */
	public void addMaintain(MaintainSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 把列表中的维护主体（MaintainSVO或主键）置为无效 */
	public void unableMaintain(List list) throws AppException, SysException {
		dao.unable(list);
	}

	/** 取一条维护主体的当前值 */
	public MaintainSVO updateInitMaintain(MaintainSVO svo) throws AppException, SysException {
		// Only loads; nothing is written.
		return (MaintainSVO) dao.load(svo);
	}

	/** 修改maintainId对应的维护主体 */
	public void updateMaintain(String maintainId, MaintainSVO svo) throws AppException, SysException {
		// maintainId, not svo, chooses the row, and they are not compared.
		dao.updateByKey(maintainId, svo);
	}
}
