/*
 * Serves revisit calls. findTemplateItem looks up an outbound-voice queue entry and loads the
 * active survey items of its template, and addSurveyResult stores one result row per answered
 * item.
 */
package com.talrivex.sp.component.domain;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.talrivex.im.component.domain.AutoVoiceQueueDOM;
import com.talrivex.im.vo.AutoVoiceQueueMVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.SurveyItemMVO;
import com.talrivex.sp.vo.SurveyResultMVO;

/**
 * 客户回访：取外呼队列项的调查问卷，记下回访结果（表TB_SP_SURVEY_RESULT）
 */
public class CustomRevisitDOM {
	/** 队列项（按样例找到的第一项）的问卷：QUEUE为队列项，ITEMS为其回访模板的有效问卷项（按ITEM_ORDER） */
	public Map findTemplateItem(AutoVoiceQueueMVO mvo) throws AppException, SysException {
		List queues = new AutoVoiceQueueDOM().query(mvo);
		if (queues.isEmpty()) {
			throw new AppException("", "外呼队列中没有该回访");
		}
		// Only the first matching queue entry is used; an empty result raises AppException instead
		// of returning an empty map.
		AutoVoiceQueueMVO queue = (AutoVoiceQueueMVO) queues.get(0);
		Map map = new HashMap();
		map.put("QUEUE", queue);
		map.put("ITEMS", GenericDAO.query("SELECT * FROM TB_SP_SURVEY_ITEM WHERE SURVEY_TEMPLATE_ID=? AND STATE='1' ORDER BY ITEM_ORDER",
				new Object[] { queue.getSurveyTemplateId() }, SurveyItemMVO.class));
		return map;
	}

	/** 每个回答记一行调查结果 */
	public void addSurveyResult(SurveyResultMVO mvo) throws AppException, SysException {
		// One timestamp is taken before the loop, so every answer from one call shares the same
		// CREATE_DATE.
		Timestamp now = new Timestamp(System.currentTimeMillis());
		for (Iterator it = mvo.getAnswers().entrySet().iterator(); it.hasNext();) {
			Map.Entry answer = (Map.Entry) it.next();
			// Each map key is written as SURVEY_ITEM_ID and its value as ANSWER; an empty answer
			// map writes nothing, and each row draws a new id from SEQ_SP_SURVEY_RESULT.
			GenericDAO.execute("INSERT INTO TB_SP_SURVEY_RESULT (SURVEY_RESULT_ID, QUEUE_ID, SURVEY_ITEM_ID, ANSWER, CREATE_DATE)"
					+ " VALUES (?, ?, ?, ?, ?)", new Object[] { Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_SURVEY_RESULT")),
					mvo.getQueueId(), answer.getKey(), answer.getValue(), now });
		}
	}
}
