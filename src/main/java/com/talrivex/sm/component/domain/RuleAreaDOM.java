/*
 * Maintains rows of TB_SM_RULE_AREA through a GenericDAO keyed on ruleAreaId, with new ids taken
 * from the SEQ_SM_RULE_AREA sequence. The two paged finders share findRuleAreas. It has
 * SqlCond.exampleWhere build a WHERE clause from one example object, a set of examples, or both,
 * and fill params in the order the placeholders appear.
 */
package com.talrivex.sm.component.domain;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.RuleAreaSVO;

/**
 * 工单服务区域规则维护
 */
public class RuleAreaDOM {
	private static final String TABLE = "TB_SM_RULE_AREA";

	private GenericDAO dao = new GenericDAO(TABLE, RuleAreaSVO.class, new String[] { "ruleAreaId" });

	/** 新增规则，未给编号时取序列 */
	public void add(RuleAreaSVO svo) throws AppException, SysException {
		if (svo.getRuleAreaId() == null) {
			// Only a null id is replaced. nextId returns a string, so the value is parsed into the
			// Long that the id field holds.
			svo.setRuleAreaId(Long.valueOf(getRuleAreaId()));
		}
		dao.add(svo);
	}

	public RuleAreaSVO findByPk(RuleAreaSVO svo) throws AppException, SysException {
		return (RuleAreaSVO) dao.findByPK(svo);
	}

	public void mod(RuleAreaSVO svo) throws AppException, SysException {
		// A zero result from update is taken to mean that no row has this id, and is reported with
		// code 20000.
		if (dao.update(svo) == 0) {
			throw new AppException("20000", "服务区域规则不存在：" + svo.getRuleAreaId());
		}
	}

	public void delete(RuleAreaSVO svo) throws AppException, SysException {
		dao.delete(svo);
	}

	/** 取新的规则编号 */
	public String getRuleAreaId() throws AppException, SysException {
		return SqlCond.nextId("SEQ_SM_RULE_AREA");
	}

	public PagView findRuleAreasByPage(RuleAreaSVO svo, PagInfo pagInfo) throws AppException, SysException {
		return findRuleAreas(svo, null, pagInfo);
	}

	/** 与集合中任一样例（RuleAreaSVO）相符的规则，分页 */
	public PagView findRuleAreasBySet(HashSet set, PagInfo pagInfo) throws AppException, SysException {
		return findRuleAreas(null, set, pagInfo);
	}

	public List findByVo(RuleAreaSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	public void delRuleAreas(String[] ids) throws AppException, SysException {
		// Each id is parsed with Long.valueOf, so a non-numeric entry throws NumberFormatException
		// and stops the loop partway.
		for (int i = 0; i < ids.length; i++) {
			RuleAreaSVO svo = new RuleAreaSVO();
			svo.setRuleAreaId(Long.valueOf(ids[i]));
			dao.delete(svo);
		}
	}

	private PagView findRuleAreas(RuleAreaSVO svo, HashSet set, PagInfo pagInfo) throws SysException {
		List params = new ArrayList();
		String where = SqlCond.exampleWhere(svo, set, TABLE, params);
		// Ordering by the key gives every page a fixed row order. The WHERE text and
		// params.toArray() come from the same exampleWhere call, so placeholders and values line
		// up.
		return GenericDAO.queryPage("SELECT * FROM " + TABLE + where + " ORDER BY RULE_AREA_ID", params.toArray(), RuleAreaSVO.class, pagInfo);
	}
}
