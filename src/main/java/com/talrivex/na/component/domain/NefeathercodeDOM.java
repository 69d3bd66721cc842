/*
 * Maintains network element vendor records by forwarding each request to one NaRecordDAO for the
 * vendor table. That DAO is keyed on nefeathercodeId with SEQ_NA_NEFEATHERCODE as its sequence
 * name, and the DOM keeps no other state.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.NefeathercodeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 网元厂家维护
 */
public class NefeathercodeDOM {
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_NEFEATHERCODE", NefeathercodeSVO.class, "nefeathercodeId", "SEQ_NA_NEFEATHERCODE");

	/** 按样例查询网元厂家（未指定状态时只列有效的） */
	public List queryNefeathercode(NefeathercodeSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	/** 新增网元厂家，编号取序列 */
	public void addNefeathercode(NefeathercodeSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 把列表中的网元厂家（NefeathercodeSVO或主键）置为无效 */
	public void unableNefeathercode(List list) throws AppException, SysException {
		dao.unable(list);
	}

	/** 取一条网元厂家的当前值 */
	public NefeathercodeSVO updateInitNefeathercode(NefeathercodeSVO svo) throws AppException, SysException {
		// Reads only; the loaded record is cast to NefeathercodeSVO.
		return (NefeathercodeSVO) dao.load(svo);
	}

	/** 修改nefeathercodeId对应的网元厂家 */
	public void updateNefeathercode(String nefeathercodeId, NefeathercodeSVO svo) throws AppException, SysException {
		// nefeathercodeId, not the key inside svo, picks the row, and this method does not check
		// that they agree.
		dao.updateByKey(nefeathercodeId, svo);
	}
}
