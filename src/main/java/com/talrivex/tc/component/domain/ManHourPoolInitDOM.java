/*
 * Keeps a capacity table with one row per work area, day and time slice, and records which staff
 * member took which slot for which task order. manHourPoolInit fills the table from the slices
 * that SchedulePlanDOM.daySlices returns, with capacity equal to the area's staff count. occupy
 * picks free slots through the SQL that free builds, raises USED_NUM and writes one
 * TB_TC_MANEFI_POOL row per slot; release undoes both for a task order. The list, calendar and
 * monitor queries share select for filtering and ordering, and the calendar and monitor views add
 * up free or used counts under a day or slice key.
 */
package com.talrivex.tc.component.domain;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.component.domain.WorkAreaDOM;
import com.talrivex.sm.vo.StaffMVO;
import com.talrivex.sm.vo.StaffSVO;
import com.talrivex.sm.vo.WorkAreaSVO;
import com.talrivex.tc.vo.ManefiPoolSVO;
import com.talrivex.tc.vo.ManhourPoolMVO;
import com.talrivex.tc.vo.ManhourPoolSVO;
import com.talrivex.tc.vo.TaskOrderSVO;
import com.talrivex.tm.vo.WoSVO;

/**
 * 工时池（TB_TC_MANHOUR_POOL）：工区每天按排班计划或月历的时段各有一行，可用人数为工区的员工数；
 * 任务单占用员工的时段记在资源分配池（TB_TC_MANEFI_POOL），同一员工同一时段只占一次
 */
public class ManHourPoolInitDOM {
	static final String TABLE = "TB_TC_MANHOUR_POOL";

	static final String MANEFI_TABLE = "TB_TC_MANEFI_POOL";

	/** 员工所在的工区 */
	private static final String STAFF_AREAS = "SELECT WORK_AREA_ID FROM TB_SM_STAFF_WORK_AREA WHERE STAFF_ID=?";

	private GenericDAO dao = new GenericDAO(TABLE, ManhourPoolSVO.class, new String[] { "manhourPoolId" });

	private GenericDAO manefiDao = new GenericDAO(MANEFI_TABLE, ManefiPoolSVO.class, new String[] { "manefiPoolId" });

	/** 初始化工区7天的工时池 */
	public void manHourPoolInit(WorkAreaSVO svo) throws AppException, SysException {
		manHourPoolInit(svo, null);
	}

	/**
	 * 从今天起初始化工区svo（未给编号时所有有效工区）dayNum天（未给时7天）的工时池；已有工时池的日期不变
	 */
	public void manHourPoolInit(WorkAreaSVO svo, String dayNum) throws AppException, SysException {
		// A missing or empty dayNum gives 7 days; text that is not a number throws
		// NumberFormatException, and zero or a negative number creates nothing.
		int days = dayNum == null || dayNum.length() == 0 ? 7 : Integer.parseInt(dayNum);
		WorkAreaSVO where = new WorkAreaSVO();
		where.setWorkAreaId(svo == null ? null : svo.getWorkAreaId());
		where.setState("1");
		List areas = new WorkAreaDOM().findWorkAreas(where);
		SchedulePlanDOM plan = new SchedulePlanDOM();
		Calendar c = Calendar.getInstance();
		// The loop starts from the day value TcSql.day gives for now and moves one calendar day
		// per pass, so days=3 covers today, tomorrow and the day after.
		c.setTime(TcSql.day(new Date()));
		for (int d = 0; d < days; d++, c.add(Calendar.DATE, 1)) {
			Timestamp date = new Timestamp(c.getTimeInMillis());
			for (int a = 0; a < areas.size(); a++) {
				Long areaId = ((WorkAreaSVO) areas.get(a)).getWorkAreaId();
				// An area that already has any row for the date is skipped entirely, so running
				// again never duplicates or alters existing days, even if staff or schedules have
				// changed since.
				if (count("SELECT COUNT(*) FROM " + TABLE + " WHERE WORK_AREA_ID=? AND POOL_DATE=?", new Object[] { areaId, date }) > 0) {
					continue;
				}
				// Capacity is the area's staff count at fill time; later staff changes do not
				// reach rows that already exist.
				int staff = count("SELECT COUNT(*) FROM TB_SM_STAFF_WORK_AREA WHERE WORK_AREA_ID=?", new Object[] { areaId });
				// An empty slice array writes no rows for this area and day, so a later run will
				// try that day again.
				String[] slices = plan.daySlices(areaId, date);
				for (int i = 0; i < slices.length; i++) {
					ManhourPoolSVO pool = new ManhourPoolSVO();
					pool.setManhourPoolId(TcSql.nextId("SEQ_TC_MANHOUR_POOL"));
					pool.setWorkAreaId(areaId);
					pool.setPoolDate(date);
					// Each slice is split at its first hyphen and trimmed, so 08:00-10:00 gives
					// start 08:00 and end 10:00; a slice with no hyphen makes indexOf return -1,
					// and substring then throws.
					pool.setStartTime(slices[i].substring(0, slices[i].indexOf('-')).trim());
					pool.setEndTime(slices[i].substring(slices[i].indexOf('-') + 1).trim());
					pool.setTotalNum(Integer.valueOf(staff));
					pool.setUsedNum(Integer.valueOf(0));
					pool.setState("1");
					dao.add(pool);
				}
			}
		}
	}

	/** 清除所有工时池数据（含资源分配池） */
	public void clearManhourPool() throws AppException, SysException {
		// Allocation rows go first, so no allocation is left pointing at a pool row that has
		// already been removed.
		GenericDAO.execute("DELETE FROM " + MANEFI_TABLE, null);
		GenericDAO.execute("DELETE FROM " + TABLE, null);
	}

	/** 是否为法定假日或周末（按月历、wd的节假日和工作日） */
	public boolean isHoliDay(Calendar cDate) throws AppException, SysException {
		return new SchedulePlanDOM().isHoliday(cDate.getTime());
	}

	public PagView queryManhourList(ManhourPoolMVO manhourPoolMVO, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		// select appends to params, so the list must be new and empty for each call.
		return GenericDAO.queryPage(select(manhourPoolMVO, params), params.toArray(), ManhourPoolMVO.class, pagInfo);
	}

	public List queryManhourList(ManhourPoolMVO manhourPoolMVO) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.query(select(manhourPoolMVO, params), params.toArray(), ManhourPoolMVO.class);
	}

	/** 工时日历：日期（yyyy-MM-dd）→当天还空着的人工时 */
	public Map queryManhourCalendar(ManhourPoolMVO manhourPoolMVO) throws AppException, SysException {
		Map map = new LinkedHashMap();
		List list = queryManhourList(manhourPoolMVO);
		for (int i = 0; i < list.size(); i++) {
			ManhourPoolSVO pool = (ManhourPoolSVO) list.get(i);
			// Rows from every area and slice of one day fold into a single entry; rows with total
			// 5 and used 2 plus total 4 and used 4 give the day 3. Entries keep first-seen order,
			// which follows select's area, date, time ordering, so days are not in date order when
			// several areas come back.
			String day = format(pool.getPoolDate());
			Integer free = (Integer) map.get(day);
			map.put(day, Integer.valueOf((free == null ? 0 : free.intValue()) + pool.getTotalNum().intValue()
					- pool.getUsedNum().intValue()));
		}
		return map;
	}

	/** 占用时间点监控：日期和时段（yyyy-MM-dd HH:mm-HH:mm）→已占用人数，只含有占用的时段 */
	public Map manhourPoolMonitor(ManhourPoolMVO manhourPoolMVO) throws AppException, SysException {
		Map map = new LinkedHashMap();
		List list = queryManhourList(manhourPoolMVO);
		for (int i = 0; i < list.size(); i++) {
			ManhourPoolSVO pool = (ManhourPoolSVO) list.get(i);
			// Slots with nothing used are left out, and the same day and slice in different areas
			// add up under one key.
			if (pool.getUsedNum().intValue() > 0) {
				String key = format(pool.getPoolDate()) + " " + pool.getStartTime() + "-" + pool.getEndTime();
				Integer used = (Integer) map.get(key);
				map.put(key, Integer.valueOf((used == null ? 0 : used.intValue()) + pool.getUsedNum().intValue()));
			}
		}
		return map;
	}

	/** 工单预约时间起，员工为任务单占用to.useInterval（未给时1）个时段 */
	public void manHourPoolUsed(WoSVO wo, TaskOrderSVO to, StaffSVO staff) throws AppException, SysException {
		if (wo.getBookTime() == null) {
			throw new AppException("20000", "工单没有预约时间：" + wo.getWoNbr());
		}
		// The search starts at the booking's HH:mm, and free keeps only slices that end after it.
		occupy(to.getTaskOrderId(), wo.getWoNbr(), staff.getStaffId(), to.getWorkAreaId(), wo.getBookTime(),
				time(wo.getBookTime()), to.getUseInterval());
	}

	/** 员工为任务单在poolDate占用num个时段 */
	public void manHourPoolUsedByTo(TaskOrderSVO to, StaffSVO staff, Date date, Integer num) throws AppException, SysException {
		// The task order's own start time is the lower bound; when it is null, occupy starts from
		// 00:00.
		occupy(to.getTaskOrderId(), to.getWoNbr(), staff.getStaffId(), to.getWorkAreaId(), date, to.getStartTime(), num);
	}

	/** 工时池某时段的资源分配 */
	public List findToByManHourPool(ManefiPoolSVO manefiPool) throws AppException, SysException {
		return manefiDao.findByVO(manefiPool);
	}

	/** 员工在工单预约时间所在的时段是否还有工时："1"有，"0"没有 */
	public String isHaveTimeDo(WoSVO wo, StaffMVO staff) throws AppException, SysException {
		if (wo.getBookTime() == null) {
			throw new AppException("20000", "工单没有预约时间：" + wo.getWoNbr());
		}
		String time = time(wo.getBookTime());
		List params = new ArrayList();
		// free keeps slices that end after the booking time, and the extra START_TIME<=? leaves
		// only the slice that contains it. The answer is 1 when such a slice has room and the
		// staff member holds nothing at that start time that day.
		String sql = free(staff.getStaffId(), null, wo.getBookTime(), time, params) + " AND P.START_TIME<=?";
		params.add(time);
		return GenericDAO.query(sql, params.toArray(), ManhourPoolSVO.class).isEmpty() ? "0" : "1";
	}

	/** 修改工时池的初始值：manhourPoolId的池行（manhourPool）和它的资源分配（manefiPoolList） */
	public Map initUpdatePool(Map paramMap) throws AppException, SysException {
		ManhourPoolSVO key = new ManhourPoolSVO();
		key.setManhourPoolId(TcSql.id(paramMap.get("manhourPoolId")));
		ManhourPoolSVO pool = (ManhourPoolSVO) dao.findByPK(key);
		if (pool == null) {
			throw new AppException("20000", "工时池不存在：" + key.getManhourPoolId());
		}
		ManefiPoolSVO manefi = new ManefiPoolSVO();
		manefi.setManhourPoolId(pool.getManhourPoolId());
		Map map = new HashMap();
		map.put("manhourPool", pool);
		map.put("manefiPoolList", findToByManHourPool(manefi));
		return map;
	}

	/** 维护工时：可用人数不能少于已占用的人数 */
	public void updateManhourPool(ManhourPoolMVO manhourPoolMVO) throws AppException, SysException {
		ManhourPoolSVO old = (ManhourPoolSVO) dao.findByPK(manhourPoolMVO);
		if (old == null) {
			throw new AppException("20000", "工时池不存在：" + manhourPoolMVO.getManhourPoolId());
		}
		// Fields left null fall back to the stored row; for example, sending only total 2 for a
		// row with 3 used is refused.
		Integer used = manhourPoolMVO.getUsedNum() == null ? old.getUsedNum() : manhourPoolMVO.getUsedNum();
		Integer total = manhourPoolMVO.getTotalNum() == null ? old.getTotalNum() : manhourPoolMVO.getTotalNum();
		if (total.intValue() < used.intValue()) {
			throw new AppException("20000", "可用人数" + total + "少于已占用的" + used);
		}
		dao.update(manhourPoolMVO);
	}

	/**
	 * 员工为任务单在date当天、fromTime（未给时从头）以后占用num（未给时1）个时段：取员工所在工区（给了workAreaId时只取它）
	 * 还有空余、员工自己还没占用的最早的时段；不够时抛出
	 */
	void occupy(Long taskOrderId, String woNbr, String staffId, Long workAreaId, Date date, String fromTime, Integer num)
			throws AppException, SysException {
		// need defaults to 1; with zero or less the loop picks nothing, the check passes and
		// nothing is written.
		int need = num == null ? 1 : num.intValue();
		List params = new ArrayList();
		String sql = free(staffId, workAreaId, date, fromTime == null ? "00:00" : fromTime, params);
		// Sorted by start time and then id, several areas can offer the same start; the loop keeps
		// the first of each start, so a staff member takes one slot per time. Rows A 08:00, B
		// 08:00 and C 10:00 with need 2 pick A and C.
		List slots = GenericDAO.query(sql + " ORDER BY P.START_TIME, P.MANHOUR_POOL_ID", params.toArray(), ManhourPoolSVO.class);
		List chosen = new ArrayList();
		String last = null;
		for (int i = 0; i < slots.size() && chosen.size() < need; i++) {
			ManhourPoolSVO slot = (ManhourPoolSVO) slots.get(i);
			if (!slot.getStartTime().equals(last)) {
				chosen.add(slot);
				last = slot.getStartTime();
			}
		}
		// The shortfall is checked before any write, so a failed request changes neither table.
		if (chosen.size() < need) {
			throw new AppException("20000", "员工" + staffId + "在" + format(date) + "没有足够的工时：需要" + need + "个时段，只有"
					+ chosen.size() + "个");
		}
		for (int i = 0; i < chosen.size(); i++) {
			ManhourPoolSVO slot = (ManhourPoolSVO) chosen.get(i);
			// The increment runs in SQL on the current column value, not on the USED_NUM read with
			// the slot.
			GenericDAO.execute("UPDATE " + TABLE + " SET USED_NUM=USED_NUM+1 WHERE MANHOUR_POOL_ID=?",
					new Object[] { slot.getManhourPoolId() });
			ManefiPoolSVO manefi = new ManefiPoolSVO();
			manefi.setManefiPoolId(TcSql.nextId("SEQ_TC_MANEFI_POOL"));
			manefi.setManhourPoolId(slot.getManhourPoolId());
			manefi.setTaskOrderId(taskOrderId);
			manefi.setWoNbr(woNbr);
			manefi.setStaffId(staffId);
			manefiDao.add(manefi);
		}
	}

	/** 放回任务单占用的工时 */
	void release(Long taskOrderId) throws SysException {
		// For each pool row the task order touched, this subtracts the number of its allocation
		// rows there. It must run before the delete below, which removes the rows it counts. Both
		// placeholders take the same task order id.
		GenericDAO.execute("UPDATE " + TABLE + " P SET USED_NUM=USED_NUM-(SELECT COUNT(*) FROM " + MANEFI_TABLE
				+ " M WHERE M.MANHOUR_POOL_ID=P.MANHOUR_POOL_ID AND M.TASK_ORDER_ID=?) WHERE MANHOUR_POOL_ID IN (SELECT MANHOUR_POOL_ID FROM "
				+ MANEFI_TABLE + " WHERE TASK_ORDER_ID=?)", new Object[] { taskOrderId, taskOrderId });
		GenericDAO.execute("DELETE FROM " + MANEFI_TABLE + " WHERE TASK_ORDER_ID=?", new Object[] { taskOrderId });
	}

	/** 员工所在工区date当天、time以后还有空余且员工自己没占用的时段（别名P） */
	private static String free(String staffId, Long workAreaId, Date date, String time, List params) {
		// Parameters are added in the order their placeholders appear: day, time, staff for the
		// area subquery, the optional area, then staff and day for the exclusion subquery.
		Timestamp day = TcSql.day(date);
		params.add(day);
		params.add(time);
		params.add(staffId);
		// A slot must be active, have room (USED_NUM<TOTAL_NUM) and end after time; zero-padded
		// HH:mm strings compare correctly as text.
		String sql = "SELECT P.* FROM " + TABLE + " P WHERE P.POOL_DATE=? AND P.STATE='1' AND P.USED_NUM<P.TOTAL_NUM"
				+ " AND P.END_TIME>? AND P.WORK_AREA_ID IN (" + STAFF_AREAS + ")";
		if (workAreaId != null) {
			sql += " AND P.WORK_AREA_ID=?";
			params.add(workAreaId);
		}
		params.add(staffId);
		params.add(day);
		// Removes every start time at which the staff member already holds an allocation that day
		// in any area, which limits a staff member to one slot per time.
		return sql + " AND P.START_TIME NOT IN (SELECT Q.START_TIME FROM " + MANEFI_TABLE + " M JOIN " + TABLE
				+ " Q ON Q.MANHOUR_POOL_ID=M.MANHOUR_POOL_ID WHERE M.STAFF_ID=? AND Q.POOL_DATE=?)";
	}

	/** 与样例相符、在起止日期内的池行 */
	private static String select(ManhourPoolMVO mvo, List params) throws SysException {
		// exampleAnd adds its params first, then the date bounds follow in the order they are
		// appended.
		StringBuffer where = new StringBuffer(GenericDAO.exampleAnd(mvo, TABLE, params));
		// Both bounds are inclusive and pass through TcSql.day, like the POOL_DATE values written
		// by manHourPoolInit.
		if (mvo != null && mvo.getBeginDate() != null) {
			where.append(where.length() == 0 ? "" : " AND ").append("POOL_DATE>=?");
			params.add(TcSql.day(mvo.getBeginDate()));
		}
		if (mvo != null && mvo.getEndDate() != null) {
			where.append(where.length() == 0 ? "" : " AND ").append("POOL_DATE<=?");
			params.add(TcSql.day(mvo.getEndDate()));
		}
		return "SELECT * FROM " + TABLE + (where.length() == 0 ? "" : " WHERE " + where)
				+ " ORDER BY WORK_AREA_ID, POOL_DATE, START_TIME";
	}

	private static int count(String sql, Object[] params) throws SysException {
		// The query must yield a single numeric value, such as a COUNT(*).
		return ((Number) GenericDAO.queryValue(sql, params)).intValue();
	}

	static String format(Date date) {
		// SimpleDateFormat is not thread-safe, so each call makes its own and the static helper
		// can be shared.
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}

	private static String time(Date date) {
		// Gives the HH:mm text that START_TIME and END_TIME in the pool are compared against.
		return new SimpleDateFormat("HH:mm").format(date);
	}
}
