package com.talrivex.na;

import java.sql.Timestamp;

import com.talrivex.na.vo.NeTicketSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.dao.GenericDAO;

/** 测试数据：工单查询类服务不新增工单，测试直接写入待处理的工单（级别1，人工调度，延时） */
class NeTicketRows {
	static NeTicketSVO add(String id, String kind, String area, String state, Timestamp createTime) throws Exception {
		NeTicketSVO ticket = new NeTicketSVO();
		ticket.setTicketId(id);
		ticket.setTicketKind(kind);
		ticket.setTicketTitle("工单" + id);
		ticket.setAreaCode(area);
		ticket.setTicketLevel(Integer.valueOf(1));
		ticket.setState(state);
		ticket.setDispatchMode("0");
		ticket.setDelayFlag("1");
		ticket.setCreateTime(createTime);
		ConnectionFactory.createConnection();
		try {
			new GenericDAO("TB_NA_NE_TICKET", NeTicketSVO.class, new String[] { "ticketId" }).add(ticket);
			ConnectionFactory.commit();
		} finally {
			ConnectionFactory.closeConnection();
		}
		return ticket;
	}

	static NeTicketSVO add(String id, String kind, String area) throws Exception {
		return add(id, kind, area, "0", null);
	}
}
