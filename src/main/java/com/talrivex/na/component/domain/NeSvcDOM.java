/*
 * Maintains network element services through one NaRecordDAO keyed on neSvcId, with SEQ_NA_NE_SVC
 * as its sequence name. Every method is a single forwarded call.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.NeSvcSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 网元业务维护
 */
public class NeSvcDOM {
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_NE_SVC", NeSvcSVO.class, "neSvcId", "SEQ_NA_NE_SVC");

	/** 按样例查询网元业务（未指定状态时只列有效的） */
	public List queryNeSvc(NeSvcSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	/** 新增网元业务，编号取序列 */
	public void addNeSvc(NeSvcSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 把列表中的网元业务（NeSvcSVO或主键）置为无效 */
	public void unableNeSvc(List list) throws AppException, SysException {
		dao.unable(list);
	}

	/** 取一条网元业务的当前值 */
	public NeSvcSVO updateInitNeSvc(NeSvcSVO svo) throws AppException, SysException {
		// Reads only; nothing changes.
		return (NeSvcSVO) dao.load(svo);
	}

	/** 修改keyValue对应的网元业务 */
	public void updateNeSvc(String keyValue, NeSvcSVO svo) throws AppException, SysException {
		// keyValue is used as the key for updateByKey, so it must be the neSvcId of the target
		// row.
		dao.updateByKey(keyValue, svo);
	}
}
