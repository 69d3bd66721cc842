/*
 * Manages bookings in TB_TC_TASK_ORDER together with the manhour pool kept by ManHourPoolInitDOM.
 * Each write changes the booking row first and then takes or releases pool slots through poolDOM,
 * keyed by the booking's taskOrderId, which links a booking to its slots. Booking queries build
 * their SQL in books(), which appends parameters to a shared list in the same order as its
 * placeholders. staffPools() narrows pool rows to the work areas a staff member belongs to. Dates
 * pass through TcSql.day before being stored or used as bounds.
 */
package com.talrivex.tc.component.domain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.component.domain.MaintAreaDOM;
import com.talrivex.tc.vo.BookAbilityMVO;
import com.talrivex.tc.vo.ManhourPoolMVO;
import com.talrivex.tc.vo.TaskOrderSVO;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.MaintAreaSVO;
import com.talrivex.tm.vo.MaintAreaStaffMVO;

/**
 * 预约（任务单，TB_TC_TASK_ORDER）：预约时占用维修人员当天的工时池时段，修改时重新占用，取消（STATE为0）时放回
 */
public class BookManagerDOM {
	private static final String TABLE = "TB_TC_TASK_ORDER";

	/**
	 * taskOrderId is the key field that find() uses with findByPK.
	 */
	private GenericDAO dao = new GenericDAO(TABLE, TaskOrderSVO.class, new String[] { "taskOrderId" });

	/**
	 * One pool helper per instance; every occupy and release in this class goes through it.
	 */
	private ManHourPoolInitDOM poolDOM = new ManHourPoolInitDOM();

	public PagView queryToBookInfo(BookAbilityMVO bookAbility, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		// books() fills params while it builds the SQL, so the list must start empty and reach
		// queryPage unchanged.
		return GenericDAO.queryPage(books(bookAbility, params), params.toArray(), BookAbilityMVO.class, pagInfo);
	}

	/** 工区在起止日期内已预约（占用）的工时池时段 */
	public PagView queryManhourBookedInfo(AdvQueryMVO queryVo, PagInfo pagInfo) throws AppException, SysException {
		ManhourPoolMVO where = new ManhourPoolMVO();
		where.setWorkAreaId(queryVo.getWorkAreaId());
		where.setBeginDate(queryVo.getBeginDate());
		where.setEndDate(queryVo.getEndDate() == null ? queryVo.getBeginDate() : queryVo.getEndDate());
		List params = new ArrayList();
		// USED_NUM>0 keeps only slots that hold at least one booking.
		StringBuffer sql = new StringBuffer("SELECT * FROM " + ManHourPoolInitDOM.TABLE + " WHERE USED_NUM>0");
		if (where.getWorkAreaId() != null) {
			sql.append(" AND WORK_AREA_ID=?");
			params.add(where.getWorkAreaId());
		}
		// The date bound is added only when a begin date exists; an end date on its own is ignored
		// here.
		if (where.getBeginDate() != null) {
			sql.append(" AND POOL_DATE>=? AND POOL_DATE<=?");
			params.add(TcSql.day(where.getBeginDate()));
			params.add(TcSql.day(where.getEndDate()));
		}
		// Ordering by pool id last gives slots with equal date and start time a fixed order across
		// pages.
		return GenericDAO.queryPage(sql + " ORDER BY POOL_DATE, START_TIME, MANHOUR_POOL_ID", params.toArray(),
				ManhourPoolMVO.class, pagInfo);
	}

	public List queryToBookByVo(BookAbilityMVO bookAbility) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.query(books(bookAbility, params), params.toArray(), BookAbilityMVO.class);
	}

	/** 组织单位（必填）中维修人员（选填）在起止日期（选填）内的有效任务 */
	public List qryStaffTask(BookAbilityMVO bookAbility) throws AppException, SysException {
		// task() rejects a missing maintAreaId and forces state "1", so bookings cancelled by
		// cancleBook (state "0") never appear.
		return queryToBookByVo(task(bookAbility));
	}

	/** 维修人员每天的任务数：日期（yyyy-MM-dd）→任务数 */
	public Map qryStaffDayTask(BookAbilityMVO bookAbility) throws AppException, SysException {
		List list = qryStaffTask(bookAbility);
		// A LinkedHashMap keeps first-seen order, and rows arrive sorted by BOOK_DATE, so the days
		// come out ascending. For example, tasks on days D, D and E give {D=2, E=1}.
		Map map = new LinkedHashMap();
		for (int i = 0; i < list.size(); i++) {
			String day = ManHourPoolInitDOM.format(((TaskOrderSVO) list.get(i)).getBookDate());
			Integer count = (Integer) map.get(day);
			map.put(day, Integer.valueOf(count == null ? 1 : count.intValue() + 1));
		}
		return map;
	}

	/** 预约修改初始化：预约（bookAbility）和维修人员当天的工时池（manhourPoolList） */
	public Map updateToBookInit(BookAbilityMVO bookAbility) throws AppException, SysException {
		// Throws if the booking does not exist; a cancelled booking is still returned.
		TaskOrderSVO book = find(bookAbility.getTaskOrderId());
		BookAbilityMVO where = new BookAbilityMVO();
		where.setTaskOrderId(book.getTaskOrderId());
		ManhourPoolMVO pool = new ManhourPoolMVO();
		pool.setPoolDate(book.getBookDate());
		pool.setWorkAreaId(book.getWorkAreaId());
		Map map = new HashMap();
		// Queried again by id alone so the row comes back with STAFF_NAME from the join. get(0)
		// relies on find() having already shown that the row exists.
		map.put("bookAbility", queryToBookByVo(where).get(0));
		// Pools for the booking's day and work area, limited to the areas the booked staff member
		// belongs to.
		map.put("manhourPoolList", staffPools(book.getStaffId(), pool));
		return map;
	}

	/** 预约：编号取序列，占用维修人员当天useInterval个时段，不够时抛出 */
	public void addToBook(BookAbilityMVO bookAbility) throws AppException, SysException {
		// Checked before an id is drawn, so a rejected request uses no sequence value.
		if (bookAbility.getStaffId() == null || bookAbility.getBookDate() == null) {
			throw new AppException("20000", "预约须有维修人员和日期");
		}
		bookAbility.setTaskOrderId(TcSql.nextId("SEQ_TC_TASK_ORDER"));
		bookAbility.setBookDate(TcSql.day(bookAbility.getBookDate()));
		// A missing interval defaults to one slot.
		bookAbility.setUseInterval(bookAbility.getUseInterval() == null ? Integer.valueOf(1) : bookAbility.getUseInterval());
		bookAbility.setState("1");
		// The insert comes before occupy, so the pool is taken under the new taskOrderId. If
		// occupy throws, the insert has already been issued.
		dao.add(bookAbility);
		occupy(bookAbility);
	}

	public void addToBookList(List bookAbilityList) throws AppException, SysException {
		// Each item goes through addToBook in list order; the first failure stops the loop and
		// leaves later items unprocessed.
		for (int i = 0; i < bookAbilityList.size(); i++) {
			addToBook((BookAbilityMVO) bookAbilityList.get(i));
		}
	}

	/** 修改预约：放回原占用的工时，按改后的人员、日期重新占用 */
	public void updateToBook(BookAbilityMVO bookAbility) throws AppException, SysException {
		TaskOrderSVO old = find(bookAbility.getTaskOrderId());
		// Only active bookings (state "1") may be changed; cancelled ones are refused.
		if (!"1".equals(old.getState())) {
			throw new AppException("20000", "预约已取消：" + old.getTaskOrderId());
		}
		// A null date is left as it is rather than passed to TcSql.day.
		if (bookAbility.getBookDate() != null) {
			bookAbility.setBookDate(TcSql.day(bookAbility.getBookDate()));
		}
		dao.update(bookAbility);
		// This booking's own slots are released first, so they count as free when the booking
		// takes slots again.
		poolDOM.release(old.getTaskOrderId());
		// Read again after the update so that occupy works from the stored row and not from the
		// input, whose date may be null.
		occupy(find(old.getTaskOrderId()));
	}

	public void updateToBookList(List bookAbilityList) throws AppException, SysException {
		// Same loop as addToBookList: items are processed in list order, and the loop stops at the
		// first failure.
		for (int i = 0; i < bookAbilityList.size(); i++) {
			updateToBook((BookAbilityMVO) bookAbilityList.get(i));
		}
	}

	/** 取消预约，放回占用的工时 */
	public void cancleBook(BookAbilityMVO bookAbility) throws AppException, SysException {
		// There is no state check, so an already cancelled booking is set to "0" again and release
		// is called again.
		TaskOrderSVO book = find(bookAbility.getTaskOrderId());
		book.setState("0");
		dao.update(book);
		poolDOM.release(book.getTaskOrderId());
	}

	/** 维护区信息 */
	public MaintAreaSVO getMaintArea(MaintAreaSVO maintArea) throws AppException, SysException {
		// A new MaintAreaDOM is created for each call; nothing is kept between calls.
		return new MaintAreaDOM().getMaintArea(maintArea);
	}

	/** 维修人员的能力：他所在工区在起止日期（或预约日期）内的工时池 */
	public List queryBookAbility(BookAbilityMVO bookAbility) throws AppException, SysException {
		ManhourPoolMVO pool = new ManhourPoolMVO();
		// A given book date goes through TcSql.day, like stored dates, before it is used as the
		// pool sample.
		pool.setPoolDate(bookAbility.getBookDate() == null ? null : TcSql.day(bookAbility.getBookDate()));
		pool.setWorkAreaId(bookAbility.getWorkAreaId());
		pool.setBeginDate(bookAbility.getBeginDate());
		pool.setEndDate(bookAbility.getEndDate());
		// Pools are selected by the area and date sample and then limited to the staff member's
		// work areas.
		return staffPools(bookAbility.getStaffId(), pool);
	}

	/** 当前组织单位（维护区域maintAreaId）的成员 */
	public List maintAreaQuery(BookAbilityMVO bookAbility) throws AppException, SysException {
		MaintAreaStaffMVO where = new MaintAreaStaffMVO();
		where.setMaintAreaId(bookAbility.getMaintAreaId());
		return new MaintAreaDOM().findStaffByMaintArea(where);
	}

	private void occupy(TaskOrderSVO book) throws AppException, SysException {
		// Arguments are passed by position in the order poolDOM.occupy takes them; release later
		// needs only the taskOrderId.
		poolDOM.occupy(book.getTaskOrderId(), book.getWoNbr(), book.getStaffId(), book.getWorkAreaId(), book.getBookDate(),
				book.getStartTime(), book.getUseInterval());
	}

	private TaskOrderSVO find(Long taskOrderId) throws AppException, SysException {
		TaskOrderSVO key = new TaskOrderSVO();
		key.setTaskOrderId(taskOrderId);
		// A null from findByPK becomes an AppException here, so callers never receive a null
		// booking.
		TaskOrderSVO book = (TaskOrderSVO) dao.findByPK(key);
		if (book == null) {
			throw new AppException("20000", "预约不存在：" + taskOrderId);
		}
		return book;
	}

	/** 员工所在工区中与样例相符的工时池 */
	private List staffPools(String staffId, ManhourPoolMVO pool) throws AppException, SysException {
		List list = poolDOM.queryManhourList(pool);
		// Only WORK_AREA_ID is selected, so these rows carry nothing but an area key.
		List areas = GenericDAO.query("SELECT WORK_AREA_ID FROM TB_SM_STAFF_WORK_AREA WHERE STAFF_ID=?", new Object[] { staffId },
				ManhourPoolMVO.class);
		List out = new ArrayList();
		// A pool row is kept once for each matching area row, and pool order is preserved. For
		// example, pools in areas A, B and C with staff areas B and C yield the B and C pools. An
		// area listed twice for the staff member would add its pools twice.
		for (int i = 0; i < list.size(); i++) {
			ManhourPoolMVO row = (ManhourPoolMVO) list.get(i);
			for (int j = 0; j < areas.size(); j++) {
				if (row.getWorkAreaId().equals(((ManhourPoolMVO) areas.get(j)).getWorkAreaId())) {
					out.add(row);
				}
			}
		}
		return out;
	}

	/** 派单查询的条件：组织单位必填，只取有效的任务 */
	private static BookAbilityMVO task(BookAbilityMVO bookAbility) throws AppException {
		// A missing unit is rejected before any query runs.
		if (bookAbility.getMaintAreaId() == null) {
			throw new AppException("20000", "须给出组织单位");
		}
		// A fresh sample holds only the unit, staff, date range and state "1", so other fields on
		// the input cannot narrow the query.
		BookAbilityMVO where = new BookAbilityMVO();
		where.setMaintAreaId(bookAbility.getMaintAreaId());
		where.setStaffId(bookAbility.getStaffId());
		where.setBeginDate(bookAbility.getBeginDate());
		where.setEndDate(bookAbility.getEndDate());
		where.setState("1");
		return where;
	}

	/** 与样例相符、预约日期在起止日期内的预约，带员工姓名 */
	private static String books(BookAbilityMVO mvo, List params) throws SysException {
		// Any conditions that GenericDAO.exampleAnd derives from the sample come first, and any
		// parameters it adds go into params before the date bounds, matching the placeholder
		// order.
		StringBuffer where = new StringBuffer(GenericDAO.exampleAnd(mvo, TABLE, params));
		// The AND joiner is added only when a condition already precedes it. For example, with an
		// empty sample and only a begin date, the clause is just "BOOK_DATE>=?".
		if (mvo.getBeginDate() != null) {
			where.append(where.length() == 0 ? "" : " AND ").append("BOOK_DATE>=?");
			params.add(TcSql.day(mvo.getBeginDate()));
		}
		if (mvo.getEndDate() != null) {
			where.append(where.length() == 0 ? "" : " AND ").append("BOOK_DATE<=?");
			params.add(TcSql.day(mvo.getEndDate()));
		}
		// The filter runs in an inner select on the booking table alone. The LEFT JOIN then adds
		// STAFF_NAME and keeps bookings that have no staff row, with a null name. With no
		// conditions, the inner select has no WHERE.
		return "SELECT T.*, S.STAFF_NAME FROM (SELECT * FROM " + TABLE + (where.length() == 0 ? "" : " WHERE " + where)
				+ ") T LEFT JOIN TB_SM_STAFF S ON S.STAFF_ID=T.STAFF_ID ORDER BY T.BOOK_DATE, T.TASK_ORDER_ID";
	}
}
