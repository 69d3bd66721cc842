/*
 * Maintains survey template items: it queries active items by example, adds items with a sequence
 * id and a default state "1", updates them, and disables them by writing state "0". Each add,
 * update or disable is followed by an action-log entry with code A, M or D and the item id.
 */
package com.talrivex.sp.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.SurveyItemMVO;

/**
 * 回访规则模板项（TB_SP_SURVEY_ITEM）；停用的项状态为0，不再列出；每次修改在同一事务中记操作日志
 */
public class SurveyTemplateItemDOM {
	private static final String TABLE = "TB_SP_SURVEY_ITEM";

	private GenericDAO dao = new GenericDAO(TABLE, SurveyItemMVO.class, new String[] { "surveyItemId" });

	private ActionLogDOM actionLog = new ActionLogDOM();

	/** 按样例查询有效的模板项，按模板、顺序排列 */
	public List query(SurveyItemMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(mvo, TABLE, params);
		// Sorting by template, then ITEM_ORDER, then id keeps items with equal order in a fixed
		// sequence; the preview relies on this order.
		return dao.query("SELECT * FROM " + TABLE + " WHERE (STATE IS NULL OR STATE<>'0')"
				+ (where.length() == 0 ? "" : " AND " + where) + " ORDER BY SURVEY_TEMPLATE_ID, ITEM_ORDER, SURVEY_ITEM_ID",
				params.toArray());
	}

	/** 新增模板项，编号取序列，状态默认有效 */
	public void add(SurveyItemMVO mvo, ActionLogSVO log) throws AppException, SysException {
		// The id is set before the insert so that the log entry can record it.
		mvo.setSurveyItemId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SURVEY_ITEM")));
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		dao.add(mvo);
		actionLog.addActionLog(log, "A", TABLE, String.valueOf(mvo.getSurveyItemId()));
	}

	public void update(SurveyItemMVO mvo, ActionLogSVO log) throws AppException, SysException {
		dao.update(mvo);
		actionLog.addActionLog(log, "M", TABLE, String.valueOf(mvo.getSurveyItemId()));
	}

	/** 停用列表中的模板项，第i个的日志为actions的第i个 */
	public void unable(List items, List actions) throws AppException, SysException {
		for (int i = 0; i < items.size(); i++) {
			// Only the id and the new state are put on a fresh object before update.
			SurveyItemMVO mvo = new SurveyItemMVO();
			mvo.setSurveyItemId(((SurveyItemMVO) items.get(i)).getSurveyItemId());
			mvo.setState("0");
			dao.update(mvo);
			// Logs are paired with items by index; when actions is null or shorter than items, the
			// remaining items are logged with a null log object.
			actionLog.addActionLog(actions != null && i < actions.size() ? (ActionLogSVO) actions.get(i) : null, "D", TABLE,
					String.valueOf(mvo.getSurveyItemId()));
		}
	}
}
