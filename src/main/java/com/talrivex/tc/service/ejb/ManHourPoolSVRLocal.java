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

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBLocalObject;

/**
 * 工时分配与预占用
 * @ejbLocal.business-method <{com.talrivex.tc.vo.WorkAreaSVO}>
 */
public interface ManHourPoolSVRLocal extends EJBLocalObject {

	/**
	 * 初始化工时池
	 * @throws SysException
	 * @throws AppException
	 * @ejb.facade-method
	 */
	public void manHourPoolInit(WorkAreaSVO workAreaSVO) throws AppException, SysException;

	/**
	 * 初始化工时池
	 * @throws SysException
	 * @throws AppException
	 * @param dayNum 需要初始化的天数
	 * @ejb.facade-method
	 */
	public void manHourPoolInit(WorkAreaSVO workAreaSVO, String dayNum) throws AppException, SysException;

	/**
	 * 清除所有工时池数据
	 * @throws SysException
	 * @throws AppException
	 * @ejb.facade-method
	 */
	public void manHourPoolClear() throws AppException, SysException;

	/**
	 * 判断一个日期是否为法定假日或周末
	 * @throws SysException
	 * @throws AppException
	 * @param cDate
	 * @return
	 * @ejb.facade-method
	 */
	public boolean isHoliDay(Calendar cDate) throws AppException, SysException;

	/**
	 * 查询工时池数据
	 * @param manhourPoolMVO
	 * @throws SysException
	 * @throws AppException
	 * @return
	 * @ejb.facade-method <{com.talrivex.tc.vo.ManhourPoolMVO}>
	 */
	public PagView queryManhourList(ManhourPoolMVO manhourPoolMVO, PagInfo pagInfo) throws AppException, SysException;

	/**
	 * 查询工时池数据
	 * @param manhourPoolMVO
	 * @throws SysException
	 * @throws AppException
	 * @return
	 * @ejb.facade-method <{com.talrivex.tc.vo.ManhourPoolMVO}>
	 */
	public List queryManhourList(ManhourPoolMVO manhourPoolMVO) throws AppException, SysException;

	/**
	 * 查询工时日历
	 * @param manhourPoolMVO
	 * @throws SysException
	 * @throws AppException
	 * @return
	 * @ejb.facade-method <{com.talrivex.tc.vo.ManhourPoolMVO}>
	 */
	public Map queryManhourCalendar(ManhourPoolMVO manhourPoolMVO) throws AppException, SysException;

	/**
	 * 工时预占用.分配占用
	 * @param wo
	 * @param staff
	 * @throws SysException
	 * @throws AppException
	 * @ejb.facade-method <{com.talrivex.tc.vo.WoSVO}>
	 */
	public void manHourPoolUsed(WoSVO wo, TaskOrderSVO to, StaffSVO staff) throws AppException, SysException;

	/**
	 * 工时预占用.分配占用
	 * @param taskOrderSVO
	 * @param staff
	 * @param poolDate
	 * @param useInterval
	 * @throws SysException
	 * @throws AppException
	 * @ejb.facade-method <{com.talrivex.tc.vo.TaskOrderSVO}>
	 */
	public void manHourPoolUsedByTo(TaskOrderSVO taskOrderSVO, StaffSVO staff, Date poolDate, Integer useInterval)
			throws AppException, SysException;

	/**
	 * 根据工时情况查找资源分配池信息
	 */
	public List findManefiPoolByManhourPool(ManefiPoolSVO manefiPool) throws AppException, SysException;

	/**
	 * Like every method on this local view, this declares no RemoteException and takes wo and
	 * staff by reference, so the bean works on the caller's objects.
	 */
	public String isHaveTimeDo(WoSVO wo, StaffMVO staff) throws AppException, SysException;

	/**
	 * 更新预占用管理
	 * @param map
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @ejb.facade-method
	 */
	public Map initUpdatePool(Map map) throws AppException, SysException;

	/**
	 * 维护工时
	 * 
	 * @param manhourPoolMVO
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateManhourPool(ManhourPoolMVO manhourPoolMVO) throws AppException, SysException;

	/**
	 * 预占用管理,占用时间点监控
	 * 
	 * @param manhourPoolMVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public Map manhourPoolMonitor(ManhourPoolMVO manhourPoolMVO) throws AppException, SysException;
}
