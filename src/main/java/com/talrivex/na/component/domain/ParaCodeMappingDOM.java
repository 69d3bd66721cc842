/*
 * Maintains parameter code mapping rows in TB_NA_PARA_CODE_MAPPING. Query, insert, deactivate,
 * load and update all go straight to one NaRecordDAO keyed on mappingId, with sequence
 * SEQ_NA_PARA_CODE_MAPPING.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.ParaCodeMappingSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 参数编码映射维护
 */
public class ParaCodeMappingDOM {
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_PARA_CODE_MAPPING", ParaCodeMappingSVO.class, "mappingId", "SEQ_NA_PARA_CODE_MAPPING");

	public List queryParaCodeMapping(ParaCodeMappingSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	public void addParaCodeMapping(ParaCodeMappingSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 列表项为ParaCodeMappingSVO或主键 */
	public void unableParaCodeMapping(List list) throws AppException, SysException {
		dao.unable(list);
	}

	public ParaCodeMappingSVO updateInitParaCodeMapping(ParaCodeMappingSVO svo) throws AppException, SysException {
		// Read the current row here before editing; its mappingId is the value
		// updateParaCodeMapping later expects as oldMappingId.
		return (ParaCodeMappingSVO) dao.load(svo);
	}

	/** oldMappingId：原mappingId */
	public void updateParaCodeMapping(String oldMappingId, ParaCodeMappingSVO svo) throws AppException, SysException {
		// The row is found by oldMappingId rather than by the mappingId inside svo.
		dao.updateByKey(oldMappingId, svo);
	}
}
