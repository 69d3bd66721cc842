/*
 * Maintains network elements by forwarding each request to one NaRecordDAO keyed on
 * networkElementId, with SEQ_NA_NE_INFO as its sequence name. No method adds checks beyond that
 * call.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.NeInfoSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 网元维护
 */
public class NeInfoDOM {
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_NE_INFO", NeInfoSVO.class, "networkElementId", "SEQ_NA_NE_INFO");

	/** 按样例查询网元（未指定状态时只列有效的） */
	public List queryNeInfo(NeInfoSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	/** 新增网元，编号取序列 */
	public void addNeInfo(NeInfoSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 把列表中的网元（NeInfoSVO或主键）置为无效 */
	public void unableNeInfo(List list) throws AppException, SysException {
		dao.unable(list);
	}

	/** 取一条网元的当前值 */
	public NeInfoSVO updateInitNeInfo(NeInfoSVO svo) throws AppException, SysException {
		// Only loads; the result is cast to NeInfoSVO.
		return (NeInfoSVO) dao.load(svo);
	}

	/** 修改networkElementId对应的网元 */
	public void updateNeInfo(String networkElementId, NeInfoSVO svo) throws AppException, SysException {
		// The separate networkElementId argument, not svo, decides the row.
		dao.updateByKey(networkElementId, svo);
	}
}
