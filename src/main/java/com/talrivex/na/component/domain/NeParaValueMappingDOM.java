/*
 * Maintains parameter value mappings through one NaRecordDAO keyed on mappingId, with
 * SEQ_NA_NE_PARA_VALUE_MAPPING as its sequence name. Each public method forwards one call to it,
 * with a cast where a record is returned.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.NeParaValueMappingSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 网元参数值映射维护
 */
public class NeParaValueMappingDOM {
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_NE_PARA_VALUE_MAPPING", NeParaValueMappingSVO.class, "mappingId", "SEQ_NA_NE_PARA_VALUE_MAPPING");

	/** 按样例查询网元参数值映射（未指定状态时只列有效的） */
	public List queryNeParaValueMapping(NeParaValueMappingSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	/** 新增网元参数值映射，编号取序列 */
	public void addNeParaValueMapping(NeParaValueMappingSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 把列表中的网元参数值映射（NeParaValueMappingSVO或主键）置为无效 */
	public void unableNeParaValueMapping(List list) throws AppException, SysException {
		dao.unable(list);
	}

	/** 取一条网元参数值映射的当前值 */
	public NeParaValueMappingSVO updateInitNeParaValueMapping(NeParaValueMappingSVO svo) throws AppException, SysException {
		// Reads only, despite the update prefix.
		return (NeParaValueMappingSVO) dao.load(svo);
	}

	/** 修改keyValue对应的网元参数值映射 */
	public void updateNeParaValueMapping(String keyValue, NeParaValueMappingSVO svo) throws AppException, SysException {
		// The parameter is named keyValue, but it is handed to updateByKey as the key, so it must
		// hold the mappingId of the row to change.
		dao.updateByKey(keyValue, svo);
	}
}
