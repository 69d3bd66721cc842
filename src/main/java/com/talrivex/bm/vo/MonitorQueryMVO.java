/*
 * Bundles the inputs of monitor queries and of the actions run on their rows: a time window, an
 * optional region, a statistic key, an order number, a state, remarks and a list of row ids. All
 * values are kept as given; the times are Strings that are neither parsed nor compared with each
 * other here.
 */
package com.talrivex.bm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.util.List;

/**
 * 监控查询条件：时间段（yyyy-MM-dd HH:mm:ss）、区域、统计项，以及要处理的行
 */
public class MonitorQueryMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String startTime;

	private String endTime;

	/** 区域（订单的REGION_ID、工单的WORK_AREA_ID），空为全部 */
	private String regionId;

	/** 明细所属的统计项 */
	private String statKey;

	private String soNbr;

	private String state;

	/** 处理说明 */
	private String remarks;

	/** 要处理（修正、重发、作废）的行的编号 */
	private List idList;

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	public String getStatKey() {
		return statKey;
	}

	public void setStatKey(String statKey) {
		this.statKey = statKey;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
	 * object; it is a raw List, so its element type is not enforced.
	 */
	public List getIdList() {
		return idList;
	}

	public void setIdList(List idList) {
		this.idList = idList;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
}
