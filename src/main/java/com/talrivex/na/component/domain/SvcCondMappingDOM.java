/*
 * Maintains service condition mapping rows in TB_NA_SVC_COND_MAPPING. Each method passes straight
 * through to an NaRecordDAO bound to SvcCondMappingSVO and key property introId, with no sequence
 * name.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.SvcCondMappingSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 服务条件映射维护
 */
public class SvcCondMappingDOM {
	/**
	 * SvcMergeDOM updates SVC_CODE in this table with plain SQL, so merges change rows here
	 * outside this class.
	 */
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_SVC_COND_MAPPING", SvcCondMappingSVO.class, "introId", null);

	public List querySvcCondMapping(SvcCondMappingSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	public void addSvcCondMapping(SvcCondMappingSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 列表项为SvcCondMappingSVO或主键 */
	public void unableSvcCondMapping(List list) throws AppException, SysException {
		dao.unable(list);
	}

	public SvcCondMappingSVO updateInitSvcCondMapping(SvcCondMappingSVO svo) throws AppException, SysException {
		return (SvcCondMappingSVO) dao.load(svo);
	}

	/** oldIntroId：原introId */
	public void updateSvcCondMapping(String oldIntroId, SvcCondMappingSVO svo) throws AppException, SysException {
		// The row is chosen by oldIntroId, not by the introId inside svo.
		dao.updateByKey(oldIntroId, svo);
	}
}
