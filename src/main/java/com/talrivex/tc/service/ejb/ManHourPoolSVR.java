/*
 * Remote business interface for the man-hour pool session bean, covering pool setup and clearing,
 * holiday checks, pool and calendar queries, booking hours for staff, and pool upkeep and
 * monitoring. Each method matches a method of ManHourPoolSVRBean with the same parameters, and
 * that bean method runs as one transaction that is either committed or rolled back. Here each
 * method also declares RemoteException for remote calls. Clients obtain it through
 * ManHourPoolSVRHome.create().
 */
package com.talrivex.tc.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.StaffMVO;
import com.talrivex.sm.vo.StaffSVO;
import com.talrivex.sm.vo.WorkAreaSVO;
import com.talrivex.tc.vo.ManefiPoolSVO;
import com.talrivex.tc.vo.ManhourPoolMVO;
import com.talrivex.tc.vo.TaskOrderSVO;
import com.talrivex.tm.vo.WoSVO;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * 工时分配与预占用
 * 
 * @ejbRemote <{com.talrivex.tc.service.ejb.ManHourPoolSVR}>
 */
public interface ManHourPoolSVR extends EJBObject {
	/**
	 * 初始化工时池
	 */
	public void manHourPoolInit(WorkAreaSVO workAreaSVO) throws AppException, SysException, RemoteException;

	/**
	 * 初始化工时池
	 */
	public void manHourPoolInit(WorkAreaSVO workAreaSVO, String dayNum) throws AppException, SysException,
			RemoteException;

	/**
	 * 清除所有工时池数据
	 */
	public void manHourPoolClear() throws AppException, SysException, RemoteException;

	/**
	 * 判断一个日期是否为法定假日或周末
	 */
	public boolean isHoliDay(Calendar cDate) throws AppException, SysException, RemoteException;

	/**
	 * 查询工时池数据
	 */
	public PagView queryManhourList(ManhourPoolMVO manhourPoolMVO, PagInfo pagInfo) throws AppException, SysException,
			RemoteException;

	/**
	 * 查询工时池数据
	 */
	public List queryManhourList(ManhourPoolMVO manhourPoolMVO) throws AppException, SysException, RemoteException;

	/**
	 * 查询工时日历
	 */
	public Map queryManhourCalendar(ManhourPoolMVO manhourPoolMVO) throws AppException, SysException, RemoteException;

	/**
	 * 工时预占用.分配占用
	 */
	public void manHourPoolUsed(WoSVO wo, TaskOrderSVO to, StaffSVO staff) throws AppException, SysException,
			RemoteException;

	/**
	 * 工时预占用.分配占用
	 */
	public void manHourPoolUsedByTo(TaskOrderSVO to, StaffSVO staff, Date poolDate, Integer useInterval)
			throws AppException, SysException, RemoteException;

	/**
	 * 根据工时情况查找资源分配池信息
	 */
	public List findManefiPoolByManhourPool(ManefiPoolSVO manefiPool) throws AppException, SysException, RemoteException;

	/**
	 * Returns the String that the bean's DOM computes for this work order and staff member, passed
	 * through unchanged and possibly null; nothing turns it into a boolean, so callers compare the
	 * raw value.
	 */
	public String isHaveTimeDo(WoSVO wo, StaffMVO staff) throws AppException, SysException, RemoteException;

	/**
	 * Map in, map out: the bean hands the caller's map to the DOM and returns the map the DOM
	 * builds, not the map passed in; the local interface describes this as updating pre-occupation
	 * management.
	 */
	public Map initUpdatePool(Map map) throws AppException, SysException, RemoteException;

	/**
	 * 维护工时
	 * 
	 * @param manhourPoolMVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void updateManhourPool(ManhourPoolMVO manhourPoolMVO) throws AppException, SysException, RemoteException;

	/**
	 * 预占用管理,占用时间点监控
	 * 
	 * @param manhourPoolMVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public Map manhourPoolMonitor(ManhourPoolMVO manhourPoolMVO) throws AppException, SysException, RemoteException;

}
