/*
 * Ticket handling inherited from NeTicketDOM, bound to ticket kind "WT".
 */
package com.talrivex.na.component.domain;

/**
 * 协议工单（TICKET_KIND为WT）的查询和提级
 */
public class WtSearchDOM extends NeTicketDOM {
	static final String KIND = "WT";

	public WtSearchDOM() {
		super(KIND);
	}
}
