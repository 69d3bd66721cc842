/*
 * Maintains network element error codes through one NaRecordDAO keyed on errorCodeId, with
 * SEQ_NA_NE_ERROR_CODE as its sequence name. Each public method forwards one call, adding only a
 * cast where a record comes back.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.NeErrorCodeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 网元错误码维护
 */
public class NeErrorCodeDOM {
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_NE_ERROR_CODE", NeErrorCodeSVO.class, "errorCodeId", "SEQ_NA_NE_ERROR_CODE");

	/** 按样例查询网元错误码（未指定状态时只列有效的） */
	public List queryNeErrorCode(NeErrorCodeSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	/** 新增网元错误码，编号取序列 */
	public void addNeErrorCode(NeErrorCodeSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 把列表中的网元错误码（NeErrorCodeSVO或主键）置为无效 */
	public void unableNeErrorCode(List list) throws AppException, SysException {
		dao.unable(list);
	}

	/** 取一条网元错误码的当前值 */
	public NeErrorCodeSVO updateInitNeErrorCode(NeErrorCodeSVO svo) throws AppException, SysException {
		// Reads the current record; nothing is changed.
		return (NeErrorCodeSVO) dao.load(svo);
	}

	/** 修改errorCodeId对应的网元错误码 */
	public void updateNeErrorCode(String errorCodeId, NeErrorCodeSVO svo) throws AppException, SysException {
		// errorCodeId is passed apart from svo and selects the row; no comparison with svo is made
		// here.
		dao.updateByKey(errorCodeId, svo);
	}
}
