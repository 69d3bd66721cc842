/*
 * Wraps a single String id. The underscore name yields getWork_item_id and setWork_item_id, and
 * any property mapping must match those names.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工作项：work_item_id为工作流的活动实例编号
 */
public class WorkItemMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String work_item_id;

	public String getWork_item_id() {
		return work_item_id;
	}

	public void setWork_item_id(String work_item_id) {
		this.work_item_id = work_item_id;
	}
}
