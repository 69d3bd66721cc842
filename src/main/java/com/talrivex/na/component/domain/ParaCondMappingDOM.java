/*
 * Maintains parameter condition mapping rows in TB_NA_PARA_COND_MAPPING. Each public method
 * delegates unchanged to a single NaRecordDAO bound to ParaCondMappingSVO, key property mappingId
 * and sequence SEQ_NA_PARA_COND_MAPPING.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.ParaCondMappingSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 参数条件映射维护
 */
public class ParaCondMappingDOM {
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_PARA_COND_MAPPING", ParaCondMappingSVO.class, "mappingId", "SEQ_NA_PARA_COND_MAPPING");

	public List queryParaCondMapping(ParaCondMappingSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	public void addParaCondMapping(ParaCondMappingSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 列表项为ParaCondMappingSVO或主键 */
	public void unableParaCondMapping(List list) throws AppException, SysException {
		dao.unable(list);
	}

	public ParaCondMappingSVO updateInitParaCondMapping(ParaCondMappingSVO svo) throws AppException, SysException {
		// Because of the cast, a result of another type fails here with ClassCastException instead
		// of reaching the caller.
		return (ParaCondMappingSVO) dao.load(svo);
	}

	/** oldMappingId：原mappingId */
	public void updateParaCondMapping(String oldMappingId, ParaCondMappingSVO svo) throws AppException, SysException {
		// oldMappingId selects the row, and svo supplies the values written to it.
		dao.updateByKey(oldMappingId, svo);
	}
}
