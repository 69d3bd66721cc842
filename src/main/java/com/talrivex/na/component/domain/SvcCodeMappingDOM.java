/*
 * Maintains service code mapping rows in TB_NA_SVC_CODE_MAPPING, forwarding every call to one
 * NaRecordDAO keyed on introId with a null sequence name.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.SvcCodeMappingSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 服务编码映射维护
 */
public class SvcCodeMappingDOM {
	/**
	 * SvcMergeDOM also writes this table directly, rewriting SVC_CODE on rows whose STATE is '1'
	 * without going through this DAO.
	 */
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_SVC_CODE_MAPPING", SvcCodeMappingSVO.class, "introId", null);

	public List querySvcCodeMapping(SvcCodeMappingSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	public void addSvcCodeMapping(SvcCodeMappingSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 列表项为SvcCodeMappingSVO或主键 */
	public void unableSvcCodeMapping(List list) throws AppException, SysException {
		dao.unable(list);
	}

	public SvcCodeMappingSVO updateInitSvcCodeMapping(SvcCodeMappingSVO svo) throws AppException, SysException {
		return (SvcCodeMappingSVO) dao.load(svo);
	}

	/** oldIntroId：原introId */
	public void updateSvcCodeMapping(String oldIntroId, SvcCodeMappingSVO svo) throws AppException, SysException {
		// oldIntroId picks the row, and svo supplies the values.
		dao.updateByKey(oldIntroId, svo);
	}
}
