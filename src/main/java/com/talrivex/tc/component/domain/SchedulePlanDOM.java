/*
 * Maintains the scheduling reference data: time-slice schemes, holidays kept through the wd
 * module's HolidayDOM, a per-date work calendar and schedule plans, plus trees of maintenance
 * areas with their work areas or resources. Most writes go through one GenericDAO per table, mark
 * new rows with state 1 and turn a zero-row update into an AppException, while cancels go through
 * TcSql.cancel. The shared query builders filter to state 1 and append example conditions to a
 * params list that the caller supplies and then passes on with the SQL. isHoliday and daySlices
 * read these tables to decide the slices for a work area on a date, and ManHourPoolInitDOM builds
 * its pool from them.
 */
package com.talrivex.tc.component.domain;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.component.domain.MaintAreaDOM;
import com.talrivex.sm.component.domain.StaffWorkAreaDOM;
import com.talrivex.sm.vo.StaffSVO;
import com.talrivex.sm.vo.StaffWorkAreaMVO;
import com.talrivex.sm.vo.StaffWorkAreaSVO;
import com.talrivex.tc.vo.HolidayMVO;
import com.talrivex.tc.vo.MaintAreaDeviceMVO;
import com.talrivex.tc.vo.SchedulePlanMVO;
import com.talrivex.tc.vo.SchedulePlanSVO;
import com.talrivex.tc.vo.TimesliceSpecMVO;
import com.talrivex.tc.vo.WorkDayMVO;
import com.talrivex.tc.vo.WorkDaySVO;
import com.talrivex.tm.vo.MaintAreaMVO;
import com.talrivex.tm.vo.MaintAreaSVO;
import com.talrivex.tm.vo.MaintWorkAreaMVO;
import com.talrivex.wd.component.domain.HolidayDOM;

/**
 * 排班：预占窗口方案（TB_TC_TIMESLICE_SPEC）、节假日（wd的WF_NWORK_DAY）、月历表（TB_TC_WORK_DAY）、
 * 排班计划（TB_TC_SCHEDULE_PLAN），员工工区和维护区域资源的维护。
 * 一天的时段依次取：工区有效的启用排班计划、月历表、（不是节假日时）wd的工作时段（WF_WORK_TIME）
 */
public class SchedulePlanDOM {
	private static final String SPEC_TABLE = "TB_TC_TIMESLICE_SPEC";

	private static final String DAY_TABLE = "TB_TC_WORK_DAY";

	private static final String PLAN_TABLE = "TB_TC_SCHEDULE_PLAN";

	/**
	 * Matches one or more HH:mm-HH:mm pairs separated by commas with no spaces; it checks the
	 * shape of the digits only, not hour ranges or whether end follows start.
	 */
	private static final String SLICES = "\\d\\d:\\d\\d-\\d\\d:\\d\\d(,\\d\\d:\\d\\d-\\d\\d:\\d\\d)*";

	private GenericDAO specDao = new GenericDAO(SPEC_TABLE, TimesliceSpecMVO.class, new String[] { "timesliceSpecId" });

	private GenericDAO dayDao = new GenericDAO(DAY_TABLE, WorkDaySVO.class, new String[] { "workDayId" });

	private GenericDAO planDao = new GenericDAO(PLAN_TABLE, SchedulePlanSVO.class, new String[] { "schedulePlanId" });

	private HolidayDOM holidayDOM = new HolidayDOM();

	public PagView queryTimesliceSpec(TimesliceSpecMVO timesliceSpecMVO, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		// valid restricts to STATE='1' and orders by the scheme id.
		return GenericDAO.queryPage(valid(SPEC_TABLE, timesliceSpecMVO, params, "TIMESLICE_SPEC_ID"), params.toArray(),
				TimesliceSpecMVO.class, pagInfo);
	}

	public List queryTimesliceSpec(TimesliceSpecMVO timesliceSpecMVO) throws AppException, SysException {
		List params = new ArrayList();
		return specDao.query(valid(SPEC_TABLE, timesliceSpecMVO, params, "TIMESLICE_SPEC_ID"), params.toArray());
	}

	/** 新增预占窗口方案：时段形如08:00-10:00,10:00-12:00 */
	public void addTimesliceSpec(TimesliceSpecMVO timesliceSpecMVO) throws AppException, SysException {
		// The check runs before a sequence id is drawn, so rejected input uses no number.
		checkSlices(timesliceSpecMVO.getTimeslices());
		timesliceSpecMVO.setTimesliceSpecId(TcSql.nextId("SEQ_TC_TIMESLICE_SPEC"));
		timesliceSpecMVO.setState("1");
		specDao.add(timesliceSpecMVO);
	}

	public void modTimesliceSpec(TimesliceSpecMVO timesliceSpecMVO) throws AppException, SysException {
		// A null timeslices value skips the check; any given value must pass it.
		if (timesliceSpecMVO.getTimeslices() != null) {
			checkSlices(timesliceSpecMVO.getTimeslices());
		}
		update(specDao, timesliceSpecMVO, "预占窗口方案");
	}

	public void cancelTimesliceSpec(List msList) throws AppException, SysException {
		cancelTimesliceSpec(msList, null);
	}

	/** 作废预占窗口方案，RelaTaskList中同位置的是它的操作日志 */
	public void cancelTimesliceSpec(List msList, List RelaTaskList) throws AppException, SysException {
		TcSql.cancel(SPEC_TABLE, "TIMESLICE_SPEC_ID", msList, RelaTaskList);
	}

	public PagView queryHoliday(HolidayMVO holidayMVO, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		// Holidays are read straight from WF_NWORK_DAY in date order, while writes go through
		// HolidayDOM.
		return GenericDAO.queryPage(valid("WF_NWORK_DAY", holidayMVO, params, "NWORK_DATE"), params.toArray(), HolidayMVO.class,
				pagInfo);
	}

	public List queryHoliday(HolidayMVO holidayMVO) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.query(valid("WF_NWORK_DAY", holidayMVO, params, "NWORK_DATE"), params.toArray(), HolidayMVO.class);
	}

	public void addHoliday(HolidayMVO holidayMVO) throws AppException, SysException {
		// The date is normalized with TcSql.day so it equals the value isHoliday binds against
		// NWORK_DATE.
		holidayMVO.setNworkDate(TcSql.day(holidayMVO.getNworkDate()));
		holidayDOM.addHoliday(holidayMVO, null);
	}

	public void modHoliday(HolidayMVO holidayMVO) throws AppException, SysException {
		holidayDOM.updateHoliday(holidayMVO, null);
	}

	public void cancelHoliday(List msList) throws AppException, SysException {
		cancelHoliday(msList, null);
	}

	/** 作废节假日，RelaTaskList中同位置的是它的操作日志 */
	public void cancelHoliday(List msList, List RelaTaskList) throws AppException, SysException {
		List ids = new ArrayList();
		for (int i = 0; i < msList.size(); i++) {
			// Each entry goes through TcSql.id before the list is handed to HolidayDOM.
			ids.add(TcSql.id(msList.get(i)));
		}
		holidayDOM.unable(ids, RelaTaskList);
	}

	public PagView queryWorkDay(WorkDayMVO workDayMVO, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.queryPage(workDays(workDayMVO, params), params.toArray(), WorkDayMVO.class, pagInfo);
	}

	public List queryWorkDay(WorkDayMVO workDayMVO) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.query(workDays(workDayMVO, params), params.toArray(), WorkDayMVO.class);
	}

	/** 月历表中加一天；同一天只有一行有效 */
	public void addWorkDay(WorkDayMVO workDayMVO) throws AppException, SysException {
		// Normalizing first makes the duplicate check and the stored date use the same day value.
		Timestamp date = TcSql.day(workDayMVO.getWorkDate());
		// Only an active row for the date counts as a duplicate.
		if (workDay(date) != null) {
			throw new AppException("20000", ManHourPoolInitDOM.format(date) + "已在月历表中");
		}
		workDayMVO.setWorkDate(date);
		workDayMVO.setWorkDayId(TcSql.nextId("SEQ_TC_WORK_DAY"));
		// A missing holiday flag is stored as 0, a working day.
		workDayMVO.setHolidayFlag(workDayMVO.getHolidayFlag() == null ? "0" : workDayMVO.getHolidayFlag());
		workDayMVO.setState("1");
		dayDao.add(workDayMVO);
	}

	public void modWorkDay(WorkDayMVO workDayMVO) throws AppException, SysException {
		if (workDayMVO.getWorkDate() != null) {
			// A changed date is normalized the same way as in addWorkDay, so lookups by day still
			// find it.
			workDayMVO.setWorkDate(TcSql.day(workDayMVO.getWorkDate()));
		}
		update(dayDao, workDayMVO, "工作日");
	}

	public void cancelWorkDay(List msList) throws AppException, SysException {
		cancelWorkDay(msList, null);
	}

	/** 作废工作日，RelaTaskList中同位置的是它的操作日志 */
	public void cancelWorkDay(List msList, List RelaTaskList) throws AppException, SysException {
		TcSql.cancel(DAY_TABLE, "WORK_DAY_ID", msList, RelaTaskList);
	}

	public boolean isHoliday(WorkDayMVO workDayMVO) throws AppException, SysException {
		return isHoliday(workDayMVO.getWorkDate());
	}

	/** 月历表中workYear年workMonth月按天的工作时间：dayTimeslices为日→时段 */
	public GenericVO queryWorkDayTimeslice(WorkDayMVO workDayMVO) throws AppException, SysException {
		WorkDayMVO where = new WorkDayMVO();
		where.setWorkYear(workDayMVO.getWorkYear());
		where.setWorkMonth(workDayMVO.getWorkMonth());
		// Only year and month are copied, so other fields on the input do not narrow the query.
		List list = queryWorkDay(where);
		Map days = new LinkedHashMap();
		Calendar c = Calendar.getInstance();
		for (int i = 0; i < list.size(); i++) {
			WorkDayMVO day = (WorkDayMVO) list.get(i);
			c.setTime(day.getWorkDate());
			// Keyed by day of month; if two active rows share a date, the later one in the list
			// replaces the earlier.
			days.put(Integer.valueOf(c.get(Calendar.DAY_OF_MONTH)), day.getTimeslices());
		}
		where.setDayTimeslices(days);
		return where;
	}

	/**
	 * 按月设置：先把月历表中workYear年workMonth月每天的工作时间置为defaultTimesliceId，
	 * 再把holidayD中的日期（日期或当月的日）置为holidayTimesliceId并标为节假日
	 */
	public void SetWorkDayTime(WorkDayMVO workDayMVO, List holidayD) throws AppException, SysException {
		Set holidays = new HashSet();
		Calendar c = Calendar.getInstance();
		// Entries may be Dates, reduced to their day of month, or anything whose toString is a
		// number, such as 5 or "5"; other text throws NumberFormatException. A Date from another
		// month still marks that day number in this month.
		for (int i = 0; holidayD != null && i < holidayD.size(); i++) {
			Object day = holidayD.get(i);
			if (day instanceof Date) {
				c.setTime((Date) day);
				day = Integer.valueOf(c.get(Calendar.DAY_OF_MONTH));
			}
			holidays.add(Integer.valueOf(day.toString()));
		}
		// The calendar first takes TcSql.day's value for now and then has only year, month and day
		// replaced, so every date generated keeps that value's time fields.
		c.setTime(TcSql.day(new Date()));
		c.set(workDayMVO.getWorkYear().intValue(), workDayMVO.getWorkMonth().intValue() - 1, 1);
		// Walks from the 1st for as long as the month stays the same, so a 30-day month gives 30
		// passes.
		for (int month = c.get(Calendar.MONTH); c.get(Calendar.MONTH) == month; c.add(Calendar.DATE, 1)) {
			boolean holiday = holidays.contains(Integer.valueOf(c.get(Calendar.DAY_OF_MONTH)));
			Timestamp date = new Timestamp(c.getTimeInMillis());
			// A missing day is inserted first, and then every day, new or existing, is updated, so
			// existing rows keep their id and only the scheme and flag change.
			WorkDaySVO day = workDay(date);
			if (day == null) {
				day = new WorkDaySVO();
				day.setWorkDayId(TcSql.nextId("SEQ_TC_WORK_DAY"));
				day.setWorkDate(date);
				day.setState("1");
				dayDao.add(day);
			}
			day.setTimesliceSpecId(holiday ? workDayMVO.getHolidayTimesliceId() : workDayMVO.getDefaultTimesliceId());
			day.setHolidayFlag(holiday ? "1" : "0");
			dayDao.update(day);
		}
	}

	/** 排班计划：计划编号→计划 */
	public Map querySchedulePlan(SchedulePlanMVO schedulePlanMVO) throws AppException, SysException {
		Map map = new LinkedHashMap();
		List list = querySchedulePlanInfo(schedulePlanMVO);
		for (int i = 0; i < list.size(); i++) {
			SchedulePlanMVO plan = (SchedulePlanMVO) list.get(i);
			// Keys are plan ids as strings, and the order follows the ORDER BY in plans.
			map.put(String.valueOf(plan.getSchedulePlanId()), plan);
		}
		return map;
	}

	public PagView querySchedulePlan(SchedulePlanMVO schedulePlanMVO, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.queryPage(plans(schedulePlanMVO, params), params.toArray(), SchedulePlanMVO.class, pagInfo);
	}

	/** 快速查询：计划编码或名称含所给的串 */
	public List querySchedulePlanLists(SchedulePlanMVO schedulePlanMVO) throws AppException, SysException {
		String code = schedulePlanMVO.getPlanCode() == null ? "" : schedulePlanMVO.getPlanCode();
		String name = schedulePlanMVO.getPlanName() == null ? "" : schedulePlanMVO.getPlanName();
		// A missing code or name becomes %%, which matches any non-null text; a row whose column
		// is NULL fails the LIKE and is left out.
		return GenericDAO.query("SELECT * FROM " + PLAN_TABLE + " WHERE STATE='1' AND PLAN_CODE LIKE ? AND PLAN_NAME LIKE ?"
				+ " ORDER BY SCHEDULE_PLAN_ID", new Object[] { "%" + code + "%", "%" + name + "%" }, SchedulePlanMVO.class);
	}

	/** 计划编码为所给编码的有效计划 */
	public List querySchedulePlanList(SchedulePlanMVO schedulePlanMVO) throws AppException, SysException {
		return GenericDAO.query("SELECT * FROM " + PLAN_TABLE + " WHERE STATE='1' AND PLAN_CODE=? ORDER BY SCHEDULE_PLAN_ID",
				new Object[] { schedulePlanMVO.getPlanCode() }, SchedulePlanMVO.class);
	}

	/** 计划详细信息：计划行加工区名称和预占窗口方案 */
	public List querySchedulePlanInfo(SchedulePlanMVO schedulePlanMVO) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.query(plans(schedulePlanMVO, params), params.toArray(), SchedulePlanMVO.class);
	}

	/** 新增排班计划，状态默认启用（1） */
	public void addSchedulePlan(SchedulePlanMVO schedulePlanMVO) throws AppException, SysException {
		schedulePlanMVO.setSchedulePlanId(TcSql.nextId("SEQ_TC_SCHEDULE_PLAN"));
		// Status defaults to 1, which daySlices requires through PLAN_STS='1'.
		schedulePlanMVO.setPlanSts(schedulePlanMVO.getPlanSts() == null ? "1" : schedulePlanMVO.getPlanSts());
		schedulePlanMVO.setState("1");
		planDao.add(schedulePlanMVO);
	}

	public void modSchedulePlan(SchedulePlanMVO schedulePlanMVO) throws AppException, SysException {
		update(planDao, schedulePlanMVO, "排班计划");
	}

	/** 复制排班计划schedulePlanId：设置相同，所给的编码、名称等替换原值 */
	public void copySchedulePlan(SchedulePlanMVO schedulePlanMVO) throws AppException, SysException {
		SchedulePlanSVO plan = (SchedulePlanSVO) planDao.findByPK(schedulePlanMVO);
		if (plan == null) {
			throw new AppException("20000", "排班计划不存在：" + schedulePlanMVO.getSchedulePlanId());
		}
		// The stored row is inserted again under a new id and state 1. Then the passed object,
		// switched to that new id, is written over it, so the values it carries replace the copied
		// ones, and the caller ends up holding the new id.
		plan.setSchedulePlanId(TcSql.nextId("SEQ_TC_SCHEDULE_PLAN"));
		plan.setState("1");
		planDao.add(plan);
		schedulePlanMVO.setSchedulePlanId(plan.getSchedulePlanId());
		planDao.update(schedulePlanMVO);
	}

	public void updateSchedulePlanSts(SchedulePlanMVO schedulePlanMVO) throws AppException, SysException {
		// Only the id and status are set on the object given to update.
		SchedulePlanSVO sts = new SchedulePlanSVO();
		sts.setSchedulePlanId(schedulePlanMVO.getSchedulePlanId());
		sts.setPlanSts(schedulePlanMVO.getPlanSts());
		update(planDao, sts, "排班计划");
	}

	public void cancelSchedulePlan(List msList) throws AppException, SysException {
		cancelSchedulePlan(msList, null);
	}

	/** 作废排班计划，RelaTaskList中同位置的是它的操作日志 */
	public void cancelSchedulePlan(List msList, List RelaTaskList) throws AppException, SysException {
		TcSql.cancel(PLAN_TABLE, "SCHEDULE_PLAN_ID", msList, RelaTaskList);
	}

	/** 排班计划的时间设置：它的预占窗口方案 */
	public GenericVO querySchedulePlanTimeslice(SchedulePlanMVO schedulePlanMVO) throws AppException, SysException {
		// When several rows match, the first is returned; no match throws.
		List list = specDao.query("SELECT S.* FROM " + SPEC_TABLE + " S JOIN " + PLAN_TABLE
				+ " P ON P.TIMESLICE_SPEC_ID=S.TIMESLICE_SPEC_ID WHERE P.SCHEDULE_PLAN_ID=?",
				new Object[] { schedulePlanMVO.getSchedulePlanId() });
		if (list.isEmpty()) {
			throw new AppException("20000", "排班计划没有时间设置：" + schedulePlanMVO.getSchedulePlanId());
		}
		return (GenericVO) list.get(0);
	}

	/** 员工的维护区域树（treeBean给了编号时从它起），各维护区域下是它所含的工区 */
	public String initStaffWorkAreaTree(TreeBean treeBean, StaffSVO staff) throws AppException, SysException {
		List nodes = maintAreaNodes(treeBean, staff);
		// n is fixed before the loop, so the work-area nodes appended inside it are never treated
		// as maintenance areas.
		for (int i = 0, n = nodes.size(); i < n; i++) {
			TreeBean area = (TreeBean) nodes.get(i);
			MaintWorkAreaMVO where = new MaintWorkAreaMVO();
			where.setMaintAreaId(Long.valueOf(area.getId()));
			List workAreas = new MaintAreaDOM().queryMaintWorkArea(where);
			for (int j = 0; j < workAreas.size(); j++) {
				MaintWorkAreaMVO wa = (MaintWorkAreaMVO) workAreas.get(j);
				// The W prefix keeps work-area ids from clashing with numeric maintenance area ids
				// in the same tree.
				nodes.add(new TreeBean("W" + wa.getWorkAreaId(), area.getId(), wa.getWorkAreaName(), "workArea"));
			}
		}
		return TreeBean.buildTree(null, nodes);
	}

	public List queryStaffWorkArea(StaffWorkAreaMVO staffworkareamvo) throws AppException, SysException {
		return new StaffWorkAreaDOM().findStaffWorkAreaByMvo(staffworkareamvo);
	}

	/** 按员工工区编号修改 */
	public void modStaffWorkArea(StaffWorkAreaSVO svo) throws AppException, SysException {
		// A DAO for TB_SM_STAFF_WORK_AREA keyed on staffWorkAreaId is built on each call.
		update(new GenericDAO("TB_SM_STAFF_WORK_AREA", StaffWorkAreaSVO.class, new String[] { "staffWorkAreaId" }), svo, "员工工区");
	}

	/** 员工的维护区域树，各维护区域下是分给它的资源 */
	public String initResTree(TreeBean treeBean, StaffSVO staff) throws AppException, SysException {
		List nodes = maintAreaNodes(treeBean, staff);
		MaintAreaDeviceDOM deviceDOM = new MaintAreaDeviceDOM();
		// As in initStaffWorkAreaTree, n stops the loop before the resource nodes added below.
		for (int i = 0, n = nodes.size(); i < n; i++) {
			TreeBean area = (TreeBean) nodes.get(i);
			MaintAreaDeviceMVO where = new MaintAreaDeviceMVO();
			where.setMaintAreaId(Long.valueOf(area.getId()));
			List devices = deviceDOM.findByVO(where);
			for (int j = 0; j < devices.size(); j++) {
				MaintAreaDeviceMVO res = (MaintAreaDeviceMVO) devices.get(j);
				// The R prefix plus the allocation id keeps resource nodes apart from area nodes.
				nodes.add(new TreeBean("R" + res.getMaintAreaDeviceId(), area.getId(), res.getResName(), "res"));
			}
		}
		return TreeBean.buildTree(null, nodes);
	}

	public PagView queryRes(MaintAreaDeviceMVO maintAreaDeviceMVO, PagInfo pagInfo) throws AppException, SysException {
		return new MaintAreaDeviceDOM().findByVO(maintAreaDeviceMVO, pagInfo);
	}

	/** 把资源分配改到另一个维护区域 */
	public void modRes(MaintAreaDeviceMVO maintAreaDeviceMVO) throws AppException, SysException {
		new MaintAreaDeviceDOM().update(maintAreaDeviceMVO);
	}

	/** 是否节假日：wd的节假日是；否则月历表中有这天时按它的标志，再按wd的工作日设置不上班的（没有设置时周六、周日） */
	public boolean isHoliday(Date date) throws AppException, SysException {
		Timestamp day = TcSql.day(date);
		// The checks run in order: an active wd holiday wins, then the calendar's flag for the
		// day, then the weekly setup.
		if (count("SELECT COUNT(*) FROM WF_NWORK_DAY WHERE NWORK_DATE=? AND STATE='1'", new Object[] { day }) > 0) {
			return true;
		}
		WorkDaySVO workDay = workDay(day);
		if (workDay != null) {
			return "1".equals(workDay.getHolidayFlag());
		}
		Calendar c = Calendar.getInstance();
		c.setTime(day);
		// Maps Calendar's Sunday=1 to Saturday=7 onto Monday=1 to Sunday=7: Sunday gives 7, Monday
		// 2-1=1, Saturday 7-1=6.
		int weekDay = c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 7 : c.get(Calendar.DAY_OF_WEEK) - 1;
		// With no active weekly rows, days 6 and 7, Saturday and Sunday, are holidays.
		if (count("SELECT COUNT(*) FROM WF_WORK_DAY WHERE STATE='1'", null) == 0) {
			return weekDay > 5;
		}
		// Otherwise a day is a holiday unless an active row for its weekday has positive
		// WORK_HOURS, so a weekday missing from the table counts as a holiday.
		return count("SELECT COUNT(*) FROM WF_WORK_DAY WHERE STATE='1' AND WEEK_DAY=? AND WORK_HOURS>0",
				new Object[] { Integer.valueOf(weekDay) }) == 0;
	}

	/** 工区一天的时段（如08:00-10:00） */
	String[] daySlices(Long workAreaId, Date date) throws AppException, SysException {
		Timestamp day = TcSql.day(date);
		// The area's active, enabled plan whose date range covers the day; with several, the ORDER
		// BY puts the highest plan id first.
		Object slices = GenericDAO.queryValue("SELECT S.TIMESLICES FROM " + PLAN_TABLE + " P JOIN " + SPEC_TABLE
				+ " S ON S.TIMESLICE_SPEC_ID=P.TIMESLICE_SPEC_ID WHERE P.WORK_AREA_ID=? AND P.STATE='1' AND P.PLAN_STS='1'"
				+ " AND P.BEGIN_DATE<=? AND P.END_DATE>=? ORDER BY P.SCHEDULE_PLAN_ID DESC", new Object[] { workAreaId, day, day });
		if (slices == null) {
			// The calendar's scheme for the date applies to every work area that has no plan for
			// it.
			slices = GenericDAO.queryValue("SELECT S.TIMESLICES FROM " + DAY_TABLE + " D JOIN " + SPEC_TABLE
					+ " S ON S.TIMESLICE_SPEC_ID=D.TIMESLICE_SPEC_ID WHERE D.WORK_DATE=? AND D.STATE='1'", new Object[] { day });
		}
		// The wd working hours are used only when the calendar has no row for the day and it is
		// not a holiday; a calendar row without a usable scheme leaves the day with no slices.
		if (slices == null && workDay(day) == null && !isHoliday(day)) {
			// START_TIME and END_TIME are joined with the SQL || operator under the alias
			// TIMESLICES so each row maps onto TimesliceSpecMVO.
			List times = GenericDAO.query("SELECT START_TIME || '-' || END_TIME AS TIMESLICES FROM WF_WORK_TIME WHERE STATE='1'"
					+ " ORDER BY START_TIME", null, TimesliceSpecMVO.class);
			StringBuffer all = new StringBuffer();
			for (int i = 0; i < times.size(); i++) {
				all.append(i == 0 ? "" : ",").append(((TimesliceSpecMVO) times.get(i)).getTimeslices());
			}
			slices = all.toString();
		}
		// Null or empty text gives an empty array, so callers create no slots; otherwise the text
		// is split on commas, and 08:00-10:00,10:00-12:00 gives two entries.
		return slices == null || slices.toString().length() == 0 ? new String[0] : slices.toString().split(",");
	}

	/** 员工的维护区域（treeBean给了编号时从它起）及其各级下级，作树节点 */
	private List maintAreaNodes(TreeBean treeBean, StaffSVO staff) throws AppException, SysException {
		List nodes = new ArrayList();
		// An id on treeBean wins; otherwise the root id comes from
		// MaintAreaDOM.initStaffMaintAreaTree, and null means the staff member has no tree.
		String root = treeBean != null && treeBean.getId() != null ? treeBean.getId()
				: new MaintAreaDOM().initStaffMaintAreaTree(treeBean, staff);
		if (root == null) {
			return nodes;
		}
		MaintAreaMVO where = new MaintAreaMVO();
		where.setMaintAreaId(Long.valueOf(root));
		List areas = new MaintAreaDOM().findMaintAreas(where);
		for (int i = 0; i < areas.size(); i++) {
			MaintAreaSVO area = (MaintAreaSVO) areas.get(i);
			// The first area returned gets a null parent and so becomes the root that buildTree
			// starts from; the others hang under their parentId.
			nodes.add(new TreeBean(String.valueOf(area.getMaintAreaId()), i == 0 ? null : String.valueOf(area.getParentId()),
					area.getMaintAreaName(), "maintArea"));
		}
		return nodes;
	}

	/** 月历表中这天的有效行 */
	private WorkDaySVO workDay(Timestamp day) throws SysException {
		List list = dayDao.query("SELECT * FROM " + DAY_TABLE + " WHERE WORK_DATE=? AND STATE='1'", new Object[] { day });
		// The first active row is returned when several share the date.
		return list.isEmpty() ? null : (WorkDaySVO) list.get(0);
	}

	/** 月历表的有效行加方案的时段；给了workYear、workMonth时只取那个月 */
	private static String workDays(WorkDayMVO mvo, List params) throws SysException {
		StringBuffer where = new StringBuffer(GenericDAO.exampleAnd(mvo, DAY_TABLE, params));
		// Without both year and month, no date range is added.
		if (mvo.getWorkYear() != null && mvo.getWorkMonth() != null) {
			Calendar c = Calendar.getInstance();
			c.setTime(TcSql.day(new Date()));
			// The range runs from the 1st up to but not including the 1st of the next month, so
			// the last day is covered and no day of the next month is.
			c.set(mvo.getWorkYear().intValue(), mvo.getWorkMonth().intValue() - 1, 1);
			where.append(where.length() == 0 ? "" : " AND ").append("WORK_DATE>=? AND WORK_DATE<?");
			params.add(new Timestamp(c.getTimeInMillis()));
			c.add(Calendar.MONTH, 1);
			params.add(new Timestamp(c.getTimeInMillis()));
		}
		// The example conditions apply inside the subquery on the calendar table, and the LEFT
		// JOIN keeps days without a scheme, with TIMESLICES null.
		return "SELECT D.*, S.TIMESLICES FROM (SELECT * FROM " + DAY_TABLE + " WHERE STATE='1'"
				+ (where.length() == 0 ? "" : " AND " + where) + ") D LEFT JOIN " + SPEC_TABLE
				+ " S ON S.TIMESLICE_SPEC_ID=D.TIMESLICE_SPEC_ID ORDER BY D.WORK_DATE";
	}

	/** 有效计划加工区名称和预占窗口方案 */
	private static String plans(SchedulePlanMVO mvo, List params) throws SysException {
		String where = GenericDAO.exampleAnd(mvo, PLAN_TABLE, params);
		// The example conditions filter plans inside the subquery, and the LEFT JOINs keep plans
		// whose work area or scheme is missing, with those columns null.
		return "SELECT P.*, W.WORK_AREA_NAME, S.TIMESLICE_SPEC_NAME, S.TIMESLICES FROM (SELECT * FROM " + PLAN_TABLE
				+ " WHERE STATE='1'" + (where.length() == 0 ? "" : " AND " + where) + ") P LEFT JOIN TB_SM_WORK_AREA W"
				+ " ON W.WORK_AREA_ID=P.WORK_AREA_ID LEFT JOIN " + SPEC_TABLE + " S ON S.TIMESLICE_SPEC_ID=P.TIMESLICE_SPEC_ID"
				+ " ORDER BY P.SCHEDULE_PLAN_ID";
	}

	/** 与样例相符的有效行 */
	private static String valid(String table, GenericVO vo, List params, String order) throws SysException {
		String where = GenericDAO.exampleAnd(vo, table, params);
		// The table must have a STATE column, and params must be passed along with the returned
		// SQL.
		return "SELECT * FROM " + table + " WHERE STATE='1'" + (where.length() == 0 ? "" : " AND " + where) + " ORDER BY " + order;
	}

	private static void checkSlices(String slices) throws AppException {
		// A null value is rejected as well.
		if (slices == null || !slices.matches(SLICES)) {
			throw new AppException("20000", "时段应形如08:00-10:00,10:00-12:00：" + slices);
		}
	}

	private static void update(GenericDAO dao, GenericVO vo, String what) throws AppException, SysException {
		// Zero updated rows means no row has the key on vo, and what names it in the message.
		if (dao.update(vo) == 0) {
			throw new AppException("20000", what + "不存在");
		}
	}

	private static int count(String sql, Object[] params) throws SysException {
		// The query must yield a single numeric value, such as a COUNT(*).
		return ((Number) GenericDAO.queryValue(sql, params)).intValue();
	}
}
