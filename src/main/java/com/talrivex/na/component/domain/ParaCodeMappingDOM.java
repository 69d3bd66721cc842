package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.vo.ParaCodeMappingSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 参数编码映射维护
 */
public class ParaCodeMappingDOM extends NaRecordDOM {
	public ParaCodeMappingDOM() {
		super("TB_NA_PARA_CODE_MAPPING", ParaCodeMappingSVO.class, "mappingId", "SEQ_NA_PARA_CODE_MAPPING");
	}

	public List queryParaCodeMapping(ParaCodeMappingSVO svo) throws AppException, SysException {
		return query(svo);
	}

	public void addParaCodeMapping(ParaCodeMappingSVO svo) throws AppException, SysException {
		add(svo);
	}

	/** 列表项为ParaCodeMappingSVO或主键 */
	public void unableParaCodeMapping(List list) throws AppException, SysException {
		unable(list);
	}

	public ParaCodeMappingSVO updateInitParaCodeMapping(ParaCodeMappingSVO svo) throws AppException, SysException {
		return (ParaCodeMappingSVO) updateInit(svo);
	}

	/** oldMappingId：原mappingId */
	public void updateParaCodeMapping(String oldMappingId, ParaCodeMappingSVO svo) throws AppException, SysException {
		update(oldMappingId, svo);
	}
}
