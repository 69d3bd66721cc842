/*
 * Declares the remote business interface of a session bean for timeslice specs, holidays, work
 * days and their month calendar, schedule plans, staff work areas and resource trees. Callers get
 * a stub from SchedulePlanSVRHome.create() and call these methods across the EJB remote boundary.
 * Timeslice specs, holidays and work days each have a paged query, an unpaged List query, add, mod
 * and two cancel overloads. Schedule plans follow the same shape, except that the unpaged
 * querySchedulePlan returns a Map. Every method declares RemoteException beside AppException and
 * SysException, and SchedulePlanSVRLocal repeats each signature without it.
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

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

public interface SchedulePlanSVR extends EJBObject {

	/**
	 * Paged variant: the PagInfo is passed with the filter MVO and the result comes back as a
	 * PagView, while the one-argument overload below returns a plain List for the same filter.
	 */
	public PagView queryTimesliceSpec(TimesliceSpecMVO vo, PagInfo pagInfo)
			throws AppException, SysException, RemoteException;

	public List queryTimesliceSpec(TimesliceSpecMVO vo)
			throws AppException, SysException, RemoteException;

	/**
	 * Takes a StaffMVO from the sm package rather than a tc VO; its throws clause lists
	 * SysException first, which changes nothing for callers because Java ignores that order.
	 */
	public List findStaffMember(StaffMVO staffMVO) 
			throws SysException, AppException, RemoteException;
	
	/**
	 * Takes the staff code and work-area code as two Strings, whereas addStaffWorkAreaByVo and
	 * modStaffWorkArea further down take a whole StaffWorkAreaSVO.
	 */
	public void delStaffWorkAreaByVo(String staffCode, String workareaCode) 
			throws SysException, AppException, RemoteException;

	public void addTimesliceSpec(TimesliceSpecMVO vo)
			throws AppException, SysException, RemoteException;

	public void modTimesliceSpec(TimesliceSpecMVO vo)
			throws AppException, SysException, RemoteException;

	/**
	 * Each cancel operation comes in two overloads, one taking a single List and one taking the
	 * lists addrbnds and modrbnds; the raw List types leave the element class to agreement between
	 * caller and implementation.
	 */
	public void cancelTimesliceSpec(List vos) throws AppException, SysException,  RemoteException;
	public void cancelTimesliceSpec(List addrbnds, List modrbnds) throws AppException, SysException, RemoteException;

	public PagView queryHoliday(HolidayMVO vo, PagInfo pagInfo)
			throws AppException, SysException,  RemoteException;

	public List queryHoliday(HolidayMVO vo) throws AppException, SysException, RemoteException;

	public void addHoliday(HolidayMVO vo) throws AppException, SysException,  RemoteException;

	public void modHoliday(HolidayMVO vo) throws AppException, SysException,RemoteException;

	public void cancelHoliday(List vos) throws AppException, SysException,RemoteException;
	public void cancelHoliday(List addrbnds, List modrbnds) throws AppException, SysException, RemoteException;

	public PagView queryWorkDay(WorkDayMVO vo, PagInfo pagInfo)
			throws AppException, SysException, RemoteException;

	public List queryWorkDay(WorkDayMVO vo) throws AppException, SysException, RemoteException;

	public void addWorkDay(WorkDayMVO vo) throws AppException, SysException, RemoteException;

	public void modWorkDay(WorkDayMVO vo) throws AppException, SysException, RemoteException;

	public void cancelWorkDay(List vos) throws AppException, SysException, RemoteException;
	public void cancelWorkDay(List addrbnds, List modrbnds) throws AppException, SysException, RemoteException;

	/**
	 * 查询某workdayMVO是否为节假日
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public boolean isHoliday(WorkDayMVO vo) throws AppException, SysException, RemoteException;

	/**
	 * 查询月历表中按天存储的工作时间。
	 * @param vo vo.workYear表示年, vo.workMonth表示月
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public GenericVO queryWorkDayTimeslice(WorkDayMVO vo) throws AppException, SysException, RemoteException;

	/**
	 * 按月设置。
	 * 先依据date将设置月历表中改月对应的工作时间置为default_timeslice_id对应的值，再依据holidayD将设置月历表中改月
	 * 指定的节假日对应的值置为holiday_timeslice_id的值。
	 * @param vo vo.workYear表示年, vo.workMonth表示月
	 * @param holidayD 表示该月中需要设置为节假日的日期
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void SetWorkDayTime(WorkDayMVO vo, List holidayD) throws AppException, SysException, RemoteException;

	/**
	 * Unlike the List returned by the other unpaged entity queries, this one returns a raw Map, so
	 * its keys and values are not typed by the signature.
	 */
	public Map querySchedulePlan(SchedulePlanMVO vo) throws AppException,
			SysException, RemoteException;
	
	public PagView querySchedulePlan(SchedulePlanMVO vo, PagInfo pagInfo)
			throws AppException, SysException, RemoteException;

	/**
	 * querySchedulePlanLists and querySchedulePlanList below differ by one letter but are separate
	 * methods with the same parameter and return type, so a call with the wrong spelling still
	 * compiles against the other one.
	 */
	public List querySchedulePlanLists(SchedulePlanMVO vo) throws AppException, SysException, RemoteException;

	public List querySchedulePlanList(SchedulePlanMVO vo) throws AppException, SysException, RemoteException;
	/**
	 * 查询计划的详细信息
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public List querySchedulePlanInfo(SchedulePlanMVO vo) throws AppException, SysException, RemoteException;

	public void addSchedulePlan(SchedulePlanMVO vo) throws AppException, SysException, RemoteException;

	public void modSchedulePlan(SchedulePlanMVO vo) throws AppException, SysException, RemoteException;

	/**
	 * 复制排班计划
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void copySchedulePlan(SchedulePlanMVO vo) throws AppException, SysException, RemoteException;

	public void cancelSchedulePlan(List vos) throws AppException, SysException, RemoteException;
	
	public void cancelSchedulePlan(List addrbnds, List modrbnds) throws AppException, SysException, RemoteException;

	/**
	 * 查询排班计划的时间设置
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public GenericVO querySchedulePlanTimeslice(SchedulePlanMVO vo) throws AppException, SysException, RemoteException;

	/**
	 * Takes a TreeBean and a StaffSVO and returns a String; initResTree below has the same
	 * parameter list.
	 */
	public String initStaffWorkAreaTree(TreeBean treeBean, StaffSVO staffsvo) throws AppException, SysException, RemoteException;

	public List queryStaffWorkArea(StaffWorkAreaMVO mvo) throws AppException, SysException, RemoteException;

	public void addStaffWorkAreaByVo(StaffWorkAreaSVO staffwaSVO)
			throws SysException, AppException, RemoteException;
	
	public void modStaffWorkArea(StaffWorkAreaSVO workaeasvo) 
			throws AppException, SysException, RemoteException;
	
	public String initResTree(TreeBean treeBean, StaffSVO staffsvo) throws AppException, SysException, RemoteException;

	/**
	 * Resources have only this paged query and modRes here, with no unpaged query, add or cancel
	 * in this interface.
	 */
	public PagView queryRes(MaintAreaDeviceMVO mvo, PagInfo pagInfo)
			throws AppException, SysException, RemoteException;
	
	public void modRes(MaintAreaDeviceMVO mvo)throws AppException, SysException, RemoteException;

	/**
	 * 更新排班状态
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void updateSchedulePlanSts(SchedulePlanMVO vo) throws AppException, SysException, RemoteException;
}
