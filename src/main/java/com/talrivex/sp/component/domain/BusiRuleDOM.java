/*
 * Maintains branch-matching rules in TB_SP_BUSI_RULE through one DAO keyed on busiRuleId; rules
 * are switched off by writing state 0 instead of being deleted.
 */
package com.talrivex.sp.component.domain;

import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.BusiRuleMVO;
import com.talrivex.sp.vo.BusiRuleSVO;

/**
 * 业务（分支匹配）规则维护
 */
public class BusiRuleDOM {
	private static final String TABLE = "TB_SP_BUSI_RULE";

	private GenericDAO dao = new GenericDAO(TABLE, BusiRuleSVO.class, new String[] { "busiRuleId" });

	/** 按样例查询规则 */
	public List find(BusiRuleSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	/** 新增规则，编号取序列，状态默认有效 */
	public void add(BusiRuleMVO mvo) throws AppException, SysException {
		if (mvo.getBusiRuleId() == null) {
			// A caller-supplied id is kept; only a missing one is drawn from SEQ_SP_BUSI_RULE.
			mvo.setBusiRuleId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_BUSI_RULE")));
		}
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		dao.add(mvo);
	}

	/** 取一条规则的当前值 */
	public BusiRuleMVO updateInit(BusiRuleMVO mvo) throws AppException, SysException {
		// Queries with BusiRuleMVO as the result class so the caller gets the MVO type; returns
		// null when the id matches no row.
		List list = GenericDAO.query("SELECT * FROM " + TABLE + " WHERE BUSI_RULE_ID=?",
				new Object[] { mvo.getBusiRuleId() }, BusiRuleMVO.class);
		return list.isEmpty() ? null : (BusiRuleMVO) list.get(0);
	}

	public void update(BusiRuleMVO mvo) throws AppException, SysException {
		dao.update(mvo);
	}

	/** 把列表中的规则（BusiRuleSVO）置为无效 */
	public void unable(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			// A fresh object carrying only the id and state 0 goes to dao.update, so other values
			// in the list items are not passed along; an id that matches no row raises nothing
			// here.
			BusiRuleSVO svo = new BusiRuleSVO();
			svo.setBusiRuleId(((BusiRuleSVO) list.get(i)).getBusiRuleId());
			svo.setState("0");
			dao.update(svo);
		}
	}
}
