/*
 * Keeps survey-match rules in TB_SP_SURVEY_MATCH through one GenericDAO bound to SurveyMatchMVO,
 * keyed on surveyMatchId. Queries hide rows whose STATE is '0', so disabling a rule is an update
 * rather than a delete. Adding and updating write an action-log entry after the DAO call;
 * disabling writes none.
 */
package com.talrivex.sp.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.SurveyMatchMVO;

/**
 * 回访规则模板（TB_SP_SURVEY_MATCH）：按条件选用回访模板；停用的规则状态为0，不再列出
 */
public class SurveyTemplateRuleDOM {
	private static final String TABLE = "TB_SP_SURVEY_MATCH";

	/**
	 * The key list holds only surveyMatchId, so update and unable match rows by that id alone.
	 */
	private GenericDAO dao = new GenericDAO(TABLE, SurveyMatchMVO.class, new String[] { "surveyMatchId" });

	/** 按样例查询有效的规则 */
	public List querySurveyTemplateList(SurveyMatchMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		// exampleAnd appends the values for the example's conditions to params and returns the
		// clause text. The empty-string check below keeps a bare AND out of the SQL. Rows with a
		// null STATE count as active.
		String where = GenericDAO.exampleAnd(mvo, TABLE, params);
		return dao.query("SELECT * FROM " + TABLE + " WHERE (STATE IS NULL OR STATE<>'0')"
				+ (where.length() == 0 ? "" : " AND " + where) + " ORDER BY SURVEY_MATCH_ID", params.toArray());
	}

	/** 新增规则，编号取序列，状态默认有效 */
	public void add(SurveyMatchMVO mvo, ActionLogSVO log) throws AppException, SysException {
		// The id is taken from the sequence before the insert and replaces any id the caller set,
		// so the log call below can record the new id.
		mvo.setSurveyMatchId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SURVEY_MATCH")));
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		dao.add(mvo);
		new ActionLogDOM().addActionLog(log, "A", TABLE, String.valueOf(mvo.getSurveyMatchId()));
	}

	public void update(SurveyMatchMVO mvo, ActionLogSVO log) throws AppException, SysException {
		dao.update(mvo);
		new ActionLogDOM().addActionLog(log, "M", TABLE, String.valueOf(mvo.getSurveyMatchId()));
	}

	/** 停用列表中的规则及与之关联的规则（relaRuleList） */
	public void unable(List list, List relaRuleList) throws AppException, SysException {
		// A copy is made so that addAll leaves the caller's list unchanged; relaRuleList may be
		// null. An id present in both lists is simply updated twice.
		List all = new ArrayList(list);
		if (relaRuleList != null) {
			all.addAll(relaRuleList);
		}
		for (int i = 0; i < all.size(); i++) {
			// A new VO is built holding only the id and state '0', rather than passing the list
			// entry to update.
			SurveyMatchMVO mvo = new SurveyMatchMVO();
			mvo.setSurveyMatchId(((SurveyMatchMVO) all.get(i)).getSurveyMatchId());
			mvo.setState("0");
			dao.update(mvo);
		}
	}
}
