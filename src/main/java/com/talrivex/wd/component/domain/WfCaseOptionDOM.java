/*
 * Maintains process-instance options: a paged query by example, add, update and setting options to
 * state 0, each change followed by an action-log entry. mustHit turns an update that touched no
 * row into an AppException naming the option id, so update and deactivation fail for an unknown id
 * before their log is written.
 */
package com.talrivex.wd.component.domain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;
import com.talrivex.wd.vo.WfCaseOptionSVO;

/**
 * 流程实例选项的维护，修改与其操作日志在同一事务中
 */
public class WfCaseOptionDOM {
	private static final String TABLE = "WF_CASE_OPTION";

	private GenericDAO dao = new GenericDAO(TABLE, WfCaseOptionSVO.class, new String[] { "caseOptionId" });

	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	/** 与样例相符的选项的一页：LIST为该页的行，TOTAL为总行数 */
	public Map queryCaseOption(WfCaseOptionSVO vo, PagInfo page) throws AppException, SysException {
		List params = new ArrayList();
		// exampleAnd returns the condition text and adds its values to params; an empty result
		// means no condition, so WHERE is left out.
		String where = GenericDAO.exampleAnd(vo, TABLE, params);
		// Ordering by the key keeps page boundaries stable from one request to the next.
		PagView view = GenericDAO.queryPage("SELECT * FROM " + TABLE + (where.length() == 0 ? "" : " WHERE " + where)
				+ " ORDER BY CASE_OPTION_ID", params.toArray(), WfCaseOptionSVO.class, page);
		Map map = new HashMap();
		map.put("LIST", view.getList());
		// The total is boxed as an Integer so it can be stored in the map.
		map.put("TOTAL", Integer.valueOf(view.getTotalCount()));
		return map;
	}

	/** 新增选项，编号取序列，状态默认有效 */
	public void addCaseOption(WfCaseOptionSVO vo, ActionLogSVO log) throws AppException, SysException {
		// A caller-given id is kept; the sequence is used only when none is set.
		if (vo.getCaseOptionId() == null) {
			vo.setCaseOptionId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_WF_CASE_OPTION")));
		}
		if (vo.getState() == null) {
			vo.setState("1");
		}
		dao.add(vo);
		actionLogDOM.addActionLog(log, "ADD", TABLE, String.valueOf(vo.getCaseOptionId()));
	}

	public void updateCaseOption(WfCaseOptionSVO vo, ActionLogSVO log) throws AppException, SysException {
		mustHit(dao.update(vo), vo.getCaseOptionId());
		actionLogDOM.addActionLog(log, "UPDATE", TABLE, String.valueOf(vo.getCaseOptionId()));
	}

	/** 把voList中的选项置为无效，logList中同位置的是它的操作日志 */
	public void unableCaseOption(List voList, List logList) throws AppException, SysException {
		for (int i = 0; i < voList.size(); i++) {
			WfCaseOptionSVO svo = new WfCaseOptionSVO();
			// A fresh object carries only the id and state 0, so other fields set on the passed
			// option are not sent.
			svo.setCaseOptionId(((WfCaseOptionSVO) voList.get(i)).getCaseOptionId());
			svo.setState("0");
			mustHit(dao.update(svo), svo.getCaseOptionId());
			if (logList != null && i < logList.size()) {
				actionLogDOM.addActionLog((ActionLogSVO) logList.get(i), "UNABLE", TABLE, String.valueOf(svo.getCaseOptionId()));
			}
		}
	}

	private static void mustHit(int rows, Long caseOptionId) throws AppException {
		if (rows == 0) {
			throw new AppException("", "流程实例选项" + caseOptionId + "不存在");
		}
	}
}
