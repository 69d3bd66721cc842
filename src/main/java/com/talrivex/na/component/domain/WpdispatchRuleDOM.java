/*
 * Maintains work order dispatch rules by forwarding each call to one NaRecordDAO bound to table
 * TB_NA_WP_DISPATCH_RULE, key column serial and sequence SEQ_NA_WP_DISPATCH_RULE. Editing takes
 * two calls in order: updateInitWpdispatchRule loads the current row, then updateWpdispatchRule
 * writes it back under the serial it had before.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.WpdispatchRuleSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 工单派发规则维护
 */
public class WpdispatchRuleDOM {
	/**
	 * One DAO per instance, used by every method of this class.
	 */
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_WP_DISPATCH_RULE", WpdispatchRuleSVO.class, "serial", "SEQ_NA_WP_DISPATCH_RULE");

	public List queryWpdispatchRule(WpdispatchRuleSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	public void addWpdispatchRule(WpdispatchRuleSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 列表项为WpdispatchRuleSVO或主键 */
	public void unableWpdispatchRule(List list) throws AppException, SysException {
		dao.unable(list);
	}

	public WpdispatchRuleSVO updateInitWpdispatchRule(WpdispatchRuleSVO svo) throws AppException, SysException {
		return (WpdispatchRuleSVO) dao.load(svo);
	}

	/** oldSerial：原serial */
	public void updateWpdispatchRule(String oldSerial, WpdispatchRuleSVO svo) throws AppException, SysException {
		// Passing oldSerial apart from svo lets the serial inside svo differ from the one that
		// locates the row.
		dao.updateByKey(oldSerial, svo);
	}
}
