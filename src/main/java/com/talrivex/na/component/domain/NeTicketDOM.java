/*
 * Every query and update binds the kind passed to the constructor, so a subclass only reads or
 * changes rows of its own kind in the shared table. Queries join that kind with example conditions
 * from GenericDAO.exampleAnd. Updates go through change, which runs one UPDATE per ticket and
 * stops at the first missing one.
 */
package com.talrivex.na.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.na.vo.NeTicketSVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

/**
 * 一类网元工单（表TB_NA_NE_TICKET中TICKET_KIND为本类的行）的查询、详情、提级和标记。
 * 列表操作逐条进行，有一条工单不存在则报错，由调用的Bean回滚整个列表。
 */
public abstract class NeTicketDOM {
	static final String TABLE = "TB_NA_NE_TICKET";

	private final String kind;

	protected NeTicketDOM(String kind) {
		this.kind = kind;
	}

	/** 按条件查询本类工单：svo中不为null的属性都要相等 */
	public List queryNeTicket(NeTicketSVO svo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.query(select(svo, params), params.toArray(), NeTicketSVO.class);
	}

	/** 按条件分页查询本类工单 */
	public PagView findTicketList(NeTicketSVO svo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.queryPage(select(svo, params), params.toArray(), NeTicketSVO.class, pagInfo);
	}

	/** 按工单编号取一张工单 */
	public NeTicketSVO getVoDetail(NeTicketSVO svo) throws AppException, SysException {
		List list = GenericDAO.query("SELECT * FROM " + TABLE + " WHERE TICKET_ID=? AND TICKET_KIND=?",
				new Object[] { svo.getTicketId(), kind }, NeTicketSVO.class);
		if (list.isEmpty()) {
			throw new AppException("", "工单不存在：" + svo.getTicketId());
		}
		return (NeTicketSVO) list.get(0);
	}

	/** 列表中的工单（NeTicketSVO）级别加1 */
	public void upLevel(List list) throws AppException, SysException {
		// COALESCE counts a null level as 0, so it becomes 1; a level of 2 becomes 3.
		change(list, "TICKET_LEVEL=COALESCE(TICKET_LEVEL,0)+1", new Object[0]);
	}

	/** 修改列表中每张工单（NeTicketSVO）：sets为SET子句，values为其参数 */
	protected void change(List list, String sets, Object[] values) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			String ticketId = ((NeTicketSVO) list.get(i)).getTicketId();
			// The params are values, then ticket id, then kind, matching the SET placeholders and
			// then the two WHERE ones; one value v gives {v, id, kind}.
			Object[] params = new Object[values.length + 2];
			System.arraycopy(values, 0, params, 0, values.length);
			params[values.length] = ticketId;
			params[values.length + 1] = kind;
			if (GenericDAO.execute("UPDATE " + TABLE + " SET " + sets + " WHERE TICKET_ID=? AND TICKET_KIND=?",
					params) == 0) {
				// Tickets updated earlier in the loop are not reverted here.
				throw new AppException("", "工单不存在：" + ticketId);
			}
		}
	}

	/** 本类工单按条件查询的SQL，参数加入params */
	private String select(NeTicketSVO svo, List params) throws SysException {
		// kind goes in first because TICKET_KIND=? is the first placeholder, and exampleAnd
		// appends its values after it.
		params.add(kind);
		String where = GenericDAO.exampleAnd(svo, TABLE, params);
		// An empty where means no example conditions, so only the kind filters.
		return "SELECT * FROM " + TABLE + " WHERE TICKET_KIND=?" + (where.length() == 0 ? "" : " AND " + where)
				+ " ORDER BY TICKET_ID";
	}
}
