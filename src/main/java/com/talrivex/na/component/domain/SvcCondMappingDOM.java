package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.vo.SvcCondMappingSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 服务条件映射维护
 */
public class SvcCondMappingDOM extends NaRecordDOM {
	public SvcCondMappingDOM() {
		super("TB_NA_SVC_COND_MAPPING", SvcCondMappingSVO.class, "introId", null);
	}

	public List querySvcCondMapping(SvcCondMappingSVO svo) throws AppException, SysException {
		return query(svo);
	}

	public void addSvcCondMapping(SvcCondMappingSVO svo) throws AppException, SysException {
		add(svo);
	}

	/** 列表项为SvcCondMappingSVO或主键 */
	public void unableSvcCondMapping(List list) throws AppException, SysException {
		unable(list);
	}

	public SvcCondMappingSVO updateInitSvcCondMapping(SvcCondMappingSVO svo) throws AppException, SysException {
		return (SvcCondMappingSVO) updateInit(svo);
	}

	/** oldIntroId：原introId */
	public void updateSvcCondMapping(String oldIntroId, SvcCondMappingSVO svo) throws AppException, SysException {
		update(oldIntroId, svo);
	}
}
