/*
 * Holds one row of a monitor statistic: its key, a display name, a total, and success and failure
 * counts. The counts are independent Long fields; nothing here keeps totalCount equal to okCount
 * plus failCount, and any of them may be null.
 */
package com.talrivex.bm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 监控统计的一行：统计项（STAT_KEY）、名称和数量
 */
public class MonitorStatMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String statKey;

	private String statName;

	private Long totalCount;

	/** 成功（正常）数 */
	private Long okCount;

	/** 失败（超时）数 */
	private Long failCount;

	public String getStatKey() {
		return statKey;
	}

	public void setStatKey(String statKey) {
		this.statKey = statKey;
	}

	public String getStatName() {
		return statName;
	}

	public void setStatName(String statName) {
		this.statName = statName;
	}

	public Long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}

	public Long getOkCount() {
		return okCount;
	}

	public void setOkCount(Long okCount) {
		this.okCount = okCount;
	}

	public Long getFailCount() {
		return failCount;
	}

	public void setFailCount(Long failCount) {
		this.failCount = failCount;
	}
}
