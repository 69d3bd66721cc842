/*
 * Maintains TB_NM_MSG_SEND_RULE rows through a GenericDAO keyed on msgSendRuleId, and logs adds
 * and updates through ActionLogDOM. Reads go through queryMsgSendRule, which joins the template
 * table for its name. queryMsgSendRuleMVO narrows that query to one id, and updateMsgSendRuleInit
 * wraps that single result for the edit screen. Stopping rules is an update with state "0".
 */
package com.talrivex.nm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.nm.vo.MsgSendRuleMVO;
import com.talrivex.nm.vo.MsgSendRuleSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;

/**
 * 短信催办规则（表TB_NM_MSG_SEND_RULE）维护
 */
public class MsgSendRuleDOM {
	private static final String TABLE = "TB_NM_MSG_SEND_RULE";

	private GenericDAO dao = new GenericDAO(TABLE, MsgSendRuleSVO.class, new String[] { "msgSendRuleId" });

	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	/** 与样例相符的催办规则（MsgSendRuleMVO，带模板名称，含停用的） */
	public List queryMsgSendRule(MsgSendRuleMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(mvo, TABLE, params);
		return GenericDAO.query("SELECT * FROM (SELECT R.*, T.TEMPLATE_NAME FROM " + TABLE + " R LEFT JOIN "
				+ MsgTemplateDOM.TABLE + " T ON T.MSG_TEMPLATE_ID=R.MSG_TEMPLATE_ID) X"
				+ (where.length() == 0 ? "" : " WHERE " + where) + " ORDER BY MSG_SEND_RULE_ID", params.toArray(),
				MsgSendRuleMVO.class);
	}

	/** 按编号取一条催办规则，没有时报错 */
	public MsgSendRuleMVO queryMsgSendRuleMVO(MsgSendRuleMVO mvo) throws AppException, SysException {
		// A fresh example that holds only the id keeps the caller's other fields from narrowing
		// the query.
		MsgSendRuleMVO example = new MsgSendRuleMVO();
		example.setMsgSendRuleId(mvo.getMsgSendRuleId());
		// A null id skips the query and goes straight to the not-found error, rather than querying
		// with an empty example.
		List list = example.getMsgSendRuleId() == null ? new ArrayList() : queryMsgSendRule(example);
		if (list.isEmpty()) {
			throw new AppException("", "短信催办规则不存在：" + mvo.getMsgSendRuleId());
		}
		return (MsgSendRuleMVO) list.get(0);
	}

	/** 新增催办规则，编号取序列，状态默认有效，并记操作日志 */
	public void addMsgSendRule(MsgSendRuleMVO mvo, ActionLogSVO log) throws AppException, SysException {
		if (mvo.getMsgSendRuleId() == null) {
			// An id set by the caller is kept; only null draws from SEQ_NM_MSG_SEND_RULE.
			mvo.setMsgSendRuleId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_NM_MSG_SEND_RULE")));
		}
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		dao.add(mvo);
		actionLogDOM.addActionLog(log, "ADD", TABLE, String.valueOf(mvo.getMsgSendRuleId()));
	}

	/** 修改画面的数据：该规则的当前值 */
	public ReportBeanList updateMsgSendRuleInit(MsgSendRuleMVO mvo) throws AppException, SysException {
		ReportBeanList list = new ReportBeanList();
		list.add(queryMsgSendRuleMVO(mvo));
		return list;
	}

	public void updateMsgSendRule(MsgSendRuleSVO svo, ActionLogSVO log) throws AppException, SysException {
		// Zero rows means the id does not exist, and the error comes before the "MOD" log entry.
		if (dao.update(svo) == 0) {
			throw new AppException("", "短信催办规则不存在：" + svo.getMsgSendRuleId());
		}
		actionLogDOM.addActionLog(log, "MOD", TABLE, String.valueOf(svo.getMsgSendRuleId()));
	}

	/** 停用两个列表中的催办规则（MsgSendRuleMVO/SVO） */
	public void disableMsgSendRule(List mvoList, List svoList) throws AppException, SysException {
		List all = new ArrayList();
		// Both lists may be null. Every entry, MVO or SVO, is read as a MsgSendRuleSVO, which
		// MsgSendRuleMVO extends, and is stopped by id. An unknown id raises an error after
		// earlier entries have already been updated.
		all.addAll(mvoList == null ? new ArrayList() : mvoList);
		all.addAll(svoList == null ? new ArrayList() : svoList);
		for (int i = 0; i < all.size(); i++) {
			MsgSendRuleSVO svo = new MsgSendRuleSVO();
			svo.setMsgSendRuleId(((MsgSendRuleSVO) all.get(i)).getMsgSendRuleId());
			svo.setState("0");
			updateMsgSendRule(svo, null);
		}
	}
}
