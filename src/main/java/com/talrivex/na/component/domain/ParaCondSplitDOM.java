/*
 * Maintains parameter condition split rows in TB_NA_PARA_COND_SPLIT through one NaRecordDAO keyed
 * on splitId, with sequence SEQ_NA_PARA_COND_SPLIT. The methods add no checks of their own and
 * pass each argument through.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.ParaCondSplitSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 参数条件拆分维护
 */
public class ParaCondSplitDOM {
	/**
	 * The field initialiser runs for every new ParaCondSplitDOM, so each instance owns a separate
	 * DAO.
	 */
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_PARA_COND_SPLIT", ParaCondSplitSVO.class, "splitId", "SEQ_NA_PARA_COND_SPLIT");

	public List queryParaCondSplit(ParaCondSplitSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	public void addParaCondSplit(ParaCondSplitSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 列表项为ParaCondSplitSVO或主键 */
	public void unableParaCondSplit(List list) throws AppException, SysException {
		dao.unable(list);
	}

	public ParaCondSplitSVO updateInitParaCondSplit(ParaCondSplitSVO svo) throws AppException, SysException {
		return (ParaCondSplitSVO) dao.load(svo);
	}

	/** oldSplitId：原splitId */
	public void updateParaCondSplit(String oldSplitId, ParaCondSplitSVO svo) throws AppException, SysException {
		// The row to change is chosen by oldSplitId, not by the splitId inside svo.
		dao.updateByKey(oldSplitId, svo);
	}
}
