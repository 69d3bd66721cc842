/*
 * Declares the local business view of the same session bean, used by callers in the same
 * application through SchedulePlanSVRLocalHome.create(). Its methods match SchedulePlanSVR one for
 * one in name, parameters and return type. None of them declares RemoteException, so callers
 * handle only AppException and SysException. A change to an operation has to be made both here and
 * in SchedulePlanSVR to keep the two views matching.
 */
package com.talrivex.tc.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.StaffMVO;
import com.talrivex.sm.vo.StaffSVO;
import com.talrivex.sm.vo.StaffWorkAreaMVO;
import com.talrivex.sm.vo.StaffWorkAreaSVO;
import com.talrivex.tc.vo.HolidayMVO;
import com.talrivex.tc.vo.MaintAreaDeviceMVO;
import com.talrivex.tc.vo.SchedulePlanMVO;
import com.talrivex.tc.vo.TimesliceSpecMVO;
import com.talrivex.tc.vo.WorkDayMVO;

import java.util.List;
import java.util.Map;

import javax.ejb.EJBLocalObject;

public interface SchedulePlanSVRLocal extends EJBLocalObject {

	/**
	 * Paged form returning a PagView for the given PagInfo; the overload after it returns the
	 * unpaged List.
	 */
	public PagView queryTimesliceSpec(TimesliceSpecMVO vo, PagInfo pagInfo)
			throws AppException, SysException;

	public List queryTimesliceSpec(TimesliceSpecMVO vo)
			throws AppException, SysException;

	public List findStaffMember(StaffMVO staffMVO)
			throws SysException, AppException;
	
	/**
	 * Deletion by two String codes, unlike the StaffWorkAreaSVO taken by addStaffWorkAreaByVo and
	 * modStaffWorkArea.
	 */
	public void delStaffWorkAreaByVo(String staffCode, String workareaCode)
			throws SysException, AppException;

	public void addTimesliceSpec(TimesliceSpecMVO vo)
			throws AppException, SysException;

	public void modTimesliceSpec(TimesliceSpecMVO vo)
			throws AppException, SysException;

	/**
	 * The second cancel overload takes two raw Lists, addrbnds and modrbnds, instead of one; the
	 * same pair of overloads exists for holidays, work days and schedule plans.
	 */
	public void cancelTimesliceSpec(List vos) throws AppException, SysException;
	public void cancelTimesliceSpec(List addrbnds, List modrbnds) throws AppException, SysException;

	public PagView queryHoliday(HolidayMVO vo, PagInfo pagInfo)
			throws AppException, SysException;

	public List queryHoliday(HolidayMVO vo) throws AppException, SysException;

	public void addHoliday(HolidayMVO vo) throws AppException, SysException;

	public void modHoliday(HolidayMVO vo) throws AppException, SysException;

	public void cancelHoliday(List vos) throws AppException, SysException;
	public void cancelHoliday(List addrbnds, List modrbnds) throws AppException, SysException;


	/**
	 * Work days have the same query, add, mod and cancel set as timeslice specs and holidays, plus
	 * the month-calendar methods below.
	 */
	public PagView queryWorkDay(WorkDayMVO vo, PagInfo pagInfo)
			throws AppException, SysException;

	public List queryWorkDay(WorkDayMVO vo) throws AppException, SysException;

	public void addWorkDay(WorkDayMVO vo) throws AppException, SysException;

	public void modWorkDay(WorkDayMVO vo) throws AppException, SysException;

	public void cancelWorkDay(List vos) throws AppException, SysException;

	public void cancelWorkDay(List addrbnds, List modrbnds) throws AppException, SysException;


	/**
	 * 查询某workdayMVO是否为节假日
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public boolean isHoliday(WorkDayMVO vo) throws AppException, SysException;

	/**
	 * 查询月历表中按天存储的工作时间。
	 * @param vo vo.workYear表示年, vo.workMonth表示月
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public GenericVO queryWorkDayTimeslice(WorkDayMVO vo) throws AppException, SysException;

	/**
	 * 按月设置。
	 * 先依据date将设置月历表中改月对应的工作时间置为default_timeslice_id对应的值，再依据holidayD将设置月历表中改月
	 * 指定的节假日对应的值置为holiday_timeslice_id的值。
	 * @param vo vo.workYear表示年, vo.workMonth表示月
	 * @param holidayD 表示该月中需要设置为节假日的日期
	 * @throws AppException
	 * @throws SysException
	 */
	public void SetWorkDayTime(WorkDayMVO vo, List holidayD) throws AppException, SysException;



	/**
	 * Returns a raw Map, unlike the List returned by the unpaged timeslice, holiday and work-day
	 * queries.
	 */
	public Map querySchedulePlan(SchedulePlanMVO vo) throws AppException,
			SysException;
	
	public PagView querySchedulePlan(SchedulePlanMVO vo, PagInfo pagInfo)
			throws AppException, SysException;

	public List querySchedulePlanLists(SchedulePlanMVO vo) throws AppException, SysException;

	public List querySchedulePlanList(SchedulePlanMVO vo) throws AppException, SysException;

	/**
	 * 查询计划的详细信息
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List querySchedulePlanInfo(SchedulePlanMVO vo) throws AppException, SysException;

	/**
	 * Add, mod, copy and the two cancel overloads take either a SchedulePlanMVO or raw Lists;
	 * updateSchedulePlanSts at the end also takes a SchedulePlanMVO.
	 */
	public void addSchedulePlan(SchedulePlanMVO vo) throws AppException, SysException;

	public void modSchedulePlan(SchedulePlanMVO vo) throws AppException, SysException;

	/**
	 * 复制排班计划
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 */
	public void copySchedulePlan(SchedulePlanMVO vo) throws AppException, SysException;

	public void cancelSchedulePlan(List vos) throws AppException, SysException;
	public void cancelSchedulePlan(List addrbnds, List modrbnds) throws AppException, SysException;

	/**
	 * 查询排班计划的时间设置
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public GenericVO querySchedulePlanTimeslice(SchedulePlanMVO vo) throws AppException, SysException;

	/**
	 * Both tree methods, this one and initResTree, take a TreeBean plus a StaffSVO and return a
	 * String.
	 */
	public String initStaffWorkAreaTree(TreeBean treeBean, StaffSVO staffsvo) throws AppException, SysException;

	public List queryStaffWorkArea(StaffWorkAreaMVO mvo) throws AppException, SysException;

	/**
	 * Staff work areas are added and modified through a StaffWorkAreaSVO, while queryStaffWorkArea
	 * above takes a StaffWorkAreaMVO.
	 */
	public void addStaffWorkAreaByVo(StaffWorkAreaSVO staffwaSVO)
		throws SysException, AppException;
	
	public void modStaffWorkArea(StaffWorkAreaSVO workaeasvo) 
		throws AppException, SysException ;
	
	public String initResTree(TreeBean treeBean, StaffSVO staffsvo) throws AppException, SysException ;

	/**
	 * Paged only; resources have no unpaged query, add or cancel, and modRes is their single
	 * update.
	 */
	public PagView queryRes(MaintAreaDeviceMVO mvo, PagInfo pagInfo)
		throws AppException, SysException ;

	public void modRes(MaintAreaDeviceMVO mvo)throws AppException, SysException;

	/**
	 * 更新排班状态
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateSchedulePlanSts(SchedulePlanMVO vo) throws AppException, SysException;
}
