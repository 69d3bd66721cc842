/*
 * Narrows the inherited ticket handling to kind "REC" and adds three bulk markers. Each marker
 * passes a SET fragment and its values to the inherited change method.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 工单记录（TICKET_KIND为REC）的查询和处理
 */
public class WhWtRecordSearchDOM extends NeTicketDOM {
	public WhWtRecordSearchDOM() {
		// The kind is fixed once, through the parent constructor.
		super("REC");
	}

	/** 标记为成功 */
	public void markSuccess(List list) throws AppException, SysException {
		change(list, "STATE=?", new Object[] { "1" });
	}

	/** 标记为失败 */
	public void markFail(List list) throws AppException, SysException {
		change(list, "STATE=?", new Object[] { "2" });
	}

	/** 转入自动调度 */
	public void markAuto(List list) throws AppException, SysException {
		change(list, "DISPATCH_MODE=?", new Object[] { "1" });
	}
}
