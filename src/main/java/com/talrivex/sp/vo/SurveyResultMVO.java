/*
 * Carries one survey's answers for a queue entry, both set through plain setters.
 */
package com.talrivex.sp.vo;

import java.util.Map;

import com.talrivex.pub.vo.GenericVO;

/**
 * 一次回访的调查结果：队列项queueId的回答answers（问卷项编号对应回答）
 */
public class SurveyResultMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long queueId;

	/**
	 * A raw Map, so keys and values are unchecked and readers must cast. The setter stores the
	 * given map itself rather than a copy.
	 */
	private Map answers;

	public Long getQueueId() {
		return queueId;
	}

	public void setQueueId(Long queueId) {
		this.queueId = queueId;
	}

	public Map getAnswers() {
		return answers;
	}

	public void setAnswers(Map answers) {
		this.answers = answers;
	}
}
