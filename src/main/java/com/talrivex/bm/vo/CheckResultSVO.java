/*
 * Carries one reading taken at a checkpoint: which checkpoint, the value read, a normal/alarm flag
 * and when it was taken. It has plain getters and setters only, and every field is null until set.
 */
package com.talrivex.bm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 巡检结果（表TB_BM_CHECK_RESULT的一行）：巡检点一次读数
 */
public class CheckResultSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long checkResultId;

	private Long checkpointId;

	/**
	 * Kept as a String, so readings of any format pass through unchanged and unchecked.
	 */
	private String checkValue;

	/** 0正常，1告警 */
	private String resultFlag;

	/**
	 * A java.sql.Timestamp, so it maps directly to a database timestamp value.
	 */
	private Timestamp checkDate;

	public Long getCheckResultId() {
		return checkResultId;
	}

	public void setCheckResultId(Long checkResultId) {
		this.checkResultId = checkResultId;
	}

	public Long getCheckpointId() {
		return checkpointId;
	}

	public void setCheckpointId(Long checkpointId) {
		this.checkpointId = checkpointId;
	}

	public String getCheckValue() {
		return checkValue;
	}

	public void setCheckValue(String checkValue) {
		this.checkValue = checkValue;
	}

	public String getResultFlag() {
		return resultFlag;
	}

	public void setResultFlag(String resultFlag) {
		this.resultFlag = resultFlag;
	}

	public Timestamp getCheckDate() {
		return checkDate;
	}

	public void setCheckDate(Timestamp checkDate) {
		this.checkDate = checkDate;
	}
}
