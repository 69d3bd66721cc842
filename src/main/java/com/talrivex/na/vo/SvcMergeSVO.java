/*
 * Records one merge of several service codes into a target code, with its time; it has no state
 * field, svcCodes holds the merged codes in one string (for example "A,B" for two), and mergeTime
 * is handed out as the same mutable Timestamp object that was set.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 服务编码合并（表TB_NA_SVC_MERGE的一行）
 */
public class SvcMergeSVO extends GenericVO {
	/**
	 * Serialization id fixed.
	 */
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String mergeId;

	/** 并入的服务编码，逗号分隔 */
	private String svcCodes;

	/** 合并后的服务编码 */
	private String targetSvcCode;

	/** 合并时间 */
	private java.sql.Timestamp mergeTime;

	public String getMergeId() {
		return mergeId;
	}

	public void setMergeId(String mergeId) {
		this.mergeId = mergeId;
	}

	public String getSvcCodes() {
		return svcCodes;
	}

	public void setSvcCodes(String svcCodes) {
		this.svcCodes = svcCodes;
	}

	public String getTargetSvcCode() {
		return targetSvcCode;
	}

	public void setTargetSvcCode(String targetSvcCode) {
		this.targetSvcCode = targetSvcCode;
	}

	public java.sql.Timestamp getMergeTime() {
		return mergeTime;
	}

	public void setMergeTime(java.sql.Timestamp mergeTime) {
		this.mergeTime = mergeTime;
	}
}
