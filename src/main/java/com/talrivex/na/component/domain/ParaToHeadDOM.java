/*
 * Maintains parameter-to-header rows in TB_NA_PARA_TO_HEAD. Each call is delegated unchanged to
 * one NaRecordDAO whose key property is regionCode and whose sequence name is null.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.ParaToHeadSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 参数与报头映射维护
 */
public class ParaToHeadDOM {
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_PARA_TO_HEAD", ParaToHeadSVO.class, "regionCode", null);

	public List queryParaToHead(ParaToHeadSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	public void addParaToHead(ParaToHeadSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 列表项为ParaToHeadSVO或主键 */
	public void unableParaToHead(List list) throws AppException, SysException {
		dao.unable(list);
	}

	public ParaToHeadSVO updateInitParaToHead(ParaToHeadSVO svo) throws AppException, SysException {
		// Returns the row as a ParaToHeadSVO; the cast fails if the DAO hands back another type.
		return (ParaToHeadSVO) dao.load(svo);
	}

	/** oldRegionCode：原regionCode */
	public void updateParaToHead(String oldRegionCode, ParaToHeadSVO svo) throws AppException, SysException {
		// The row is located by oldRegionCode, and svo supplies the new values.
		dao.updateByKey(oldRegionCode, svo);
	}
}
