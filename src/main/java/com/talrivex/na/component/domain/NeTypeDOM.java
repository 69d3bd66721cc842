/*
 * Maintains network element types through one NaRecordDAO keyed on neTypeId, with SEQ_NA_NE_TYPE
 * as its sequence name. Each method is a single delegated call, with no extra checks here.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.NeTypeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 网元类型维护
 */
public class NeTypeDOM {
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_NE_TYPE", NeTypeSVO.class, "neTypeId", "SEQ_NA_NE_TYPE");

	/** 按样例查询网元类型（未指定状态时只列有效的） */
	public List queryNeType(NeTypeSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	/** 新增网元类型，编号取序列 */
	public void addNeType(NeTypeSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 把列表中的网元类型（NeTypeSVO或主键）置为无效 */
	public void unableNeType(List list) throws AppException, SysException {
		dao.unable(list);
	}

	/** 取一条网元类型的当前值 */
	public NeTypeSVO updateInitNeType(NeTypeSVO svo) throws AppException, SysException {
		// Only loads the current record; nothing is written.
		return (NeTypeSVO) dao.load(svo);
	}

	/** 修改neTypeId对应的网元类型 */
	public void updateNeType(String neTypeId, NeTypeSVO svo) throws AppException, SysException {
		// neTypeId selects the row apart from svo, and the two are not compared.
		dao.updateByKey(neTypeId, svo);
	}
}
