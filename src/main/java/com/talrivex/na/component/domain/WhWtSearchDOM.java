/*
 * Narrows the inherited ticket handling to kind "WH". Its three markers each send one SET fragment
 * and the matching values to the inherited change method.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 仓库工单（TICKET_KIND为WH）的查询和处理
 */
public class WhWtSearchDOM extends NeTicketDOM {
	public WhWtSearchDOM() {
		super("WH");
	}

	/** 标记为成功 */
	public void markSuccess(List list) throws AppException, SysException {
		change(list, "STATE=?", new Object[] { "1" });
	}

	/** 标记为失败并退单 */
	public void markFail(List list) throws AppException, SysException {
		// The values follow placeholder order: "2" goes to STATE and "1" goes to RETURN_FLAG.
		change(list, "STATE=?,RETURN_FLAG=?", new Object[] { "2", "1" });
	}

	/** 标记为非延时 */
	public void markAuto(List list) throws AppException, SysException {
		change(list, "DELAY_FLAG=?", new Object[] { "0" });
	}
}
