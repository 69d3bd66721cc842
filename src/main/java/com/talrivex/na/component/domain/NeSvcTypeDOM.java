/*
 * Maintains network element service types by forwarding each call to one NaRecordDAO keyed on
 * neSvcTypeId, with SEQ_NA_NE_SVC_TYPE as its sequence name. The DOM holds no state beside that
 * DAO.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.NeSvcTypeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 网元业务类型维护
 */
public class NeSvcTypeDOM {
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_NE_SVC_TYPE", NeSvcTypeSVO.class, "neSvcTypeId", "SEQ_NA_NE_SVC_TYPE");

	/** 按样例查询网元业务类型（未指定状态时只列有效的） */
	public List queryNeSvcType(NeSvcTypeSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	/** 新增网元业务类型，编号取序列 */
	public void addNeSvcType(NeSvcTypeSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 把列表中的网元业务类型（NeSvcTypeSVO或主键）置为无效 */
	public void unableNeSvcType(List list) throws AppException, SysException {
		dao.unable(list);
	}

	/** 取一条网元业务类型的当前值 */
	public NeSvcTypeSVO updateInitNeSvcType(NeSvcTypeSVO svo) throws AppException, SysException {
		// Only loads and casts the record.
		return (NeSvcTypeSVO) dao.load(svo);
	}

	/** 修改neSvcTypeId对应的网元业务类型 */
	public void updateNeSvcType(String neSvcTypeId, NeSvcTypeSVO svo) throws AppException, SysException {
		// neSvcTypeId, given apart from svo, picks the row; the two are not checked against each
		// other.
		dao.updateByKey(neSvcTypeId, svo);
	}
}
