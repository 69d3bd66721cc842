package com.talrivex.bm.service.ejb;

import com.talrivex.bm.vo.MonitorQueryMVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * Remote interface for work-order monitoring reports. Each grouping (specialty, business area,
 * order step, city, work-order type) appears in four methods. queryStsX counts all work orders for
 * that grouping, and queryOutTimeX counts only overtime ones. Each count has a showDetails
 * counterpart. It takes the same MonitorQueryMVO condition, the value of the chosen group,
 * psFieldName and PagInfo for paging, and returns a Map. Every method declares RemoteException, as
 * EJBObject methods must. Arguments and results cross the remote call by value, so the parameter
 * and result types must stay serializable. Changes the server makes to them are not seen by the
 * caller.
 */
public interface WoMonitorSVR extends EJBObject {

	/**
	 * 按专业统计工单信息
	 * @param cond
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public ReportBeanList queryStsProd(MonitorQueryMVO cond)throws AppException,SysException,RemoteException;
	
	/**
	 * 按业务区域统计工单信息
	 * @param cond
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public ReportBeanList queryStsChgServ(MonitorQueryMVO cond)throws AppException,SysException,RemoteException;
	
	/**
	 * 按订单环节统计工单信息
	 * @param cond
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public ReportBeanList queryStsStep(MonitorQueryMVO cond)throws AppException,SysException,RemoteException;
	
	/**
	 * 按地市统计工单信息
	 * @param cond
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public ReportBeanList queryStsWorkArea(MonitorQueryMVO cond)throws AppException,SysException,RemoteException;
	
	/**
	 * 按工单类型统计工单信息
	 * @param cond
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public ReportBeanList queryStsWorkType(MonitorQueryMVO cond)throws AppException,SysException,RemoteException;

	/**
	 * 按地市统计超时工单信息
	 * @param cond
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public ReportBeanList queryOutTimeWorkArea(MonitorQueryMVO cond)throws AppException,SysException,RemoteException;
	
	/**
	 * 按工单类型统计超时工单信息
	 * @param cond
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public ReportBeanList queryOutTimeWorkType(MonitorQueryMVO cond)throws AppException,SysException,RemoteException;
	
	/**
	 * 按专业统计超时工单信息
	 * @param cond
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public ReportBeanList queryOutTimeProd(MonitorQueryMVO cond)throws AppException,SysException,RemoteException;
	
	
	/**
	 * 按业务区域统计超时工单量
	 * @param cond
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public ReportBeanList queryOutTimeChgServ(MonitorQueryMVO cond)throws AppException,SysException,RemoteException;

	/**
	 * 按订单环节统计超时工单量
	 * @param cond
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public ReportBeanList queryOutTimeStep(MonitorQueryMVO cond)throws AppException,SysException,RemoteException;

	
	/**
	 * 按专业统计工单详细信息
	 * @param condition
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public Map showDetailsStsProd(MonitorQueryMVO condition, String prod,
			String psFieldName, PagInfo pinfo) throws AppException,
			SysException, RemoteException;
	
	/**
	 * 按业务区域统计工单信息详细情况
	 * @param condition
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public Map showDetailsStsChgServ(MonitorQueryMVO condition, String chgServ,
			String psFieldName, PagInfo pinfo) throws AppException,
			SysException, RemoteException;

	/**
	 * 按订单环节统计工单信息详细情况
	 * @param condition
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public Map showDetailsStsStep(MonitorQueryMVO condition, String istep,
			String psFieldName, PagInfo pinfo) throws AppException,
			SysException, RemoteException;
	
	
	/**
	 * 按地区统计工单信息详细情况
	 * @param condition
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public Map showDetailsStsWorkArea(MonitorQueryMVO condition, String areaId,
			String psFieldName, PagInfo pinfo) throws AppException,
			SysException, RemoteException;
	
	
	/**
	 * 按工单类型统计工单信息详细情况
	 * @param condition
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public Map showDetailsStsWorkType(MonitorQueryMVO condition, String areaId,
			String psFieldName, PagInfo pinfo) throws AppException,
			SysException, RemoteException;

	/**
	 * 按地市统计超时工单信息详细情况
	 * @param condition
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public Map showDetailsOutTimeWorkArea(MonitorQueryMVO condition,
			String prod, String psFieldName, PagInfo pinfo)
			throws AppException, SysException, RemoteException;
	
	/**
	 * 按工单类型统计超时工单信息详细情况
	 * @param condition
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public Map showDetailsOutTimeWorkType(MonitorQueryMVO condition,
			String prod, String psFieldName, PagInfo pinfo)
			throws AppException, SysException, RemoteException;
	
	/**
	 * 按专业统计超时工单信息详细情况
	 * @param condition
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public Map showDetailsOutTimeProd(MonitorQueryMVO condition, String prod,
			String psFieldName, PagInfo pinfo) throws AppException,
			SysException, RemoteException;
	
	/**
	 * 按业务区域统计超时工单量详细情况
	 * @param condition
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public Map showDetailsOutTimeChgServ(MonitorQueryMVO condition,
			String chgServ, String psFieldName, PagInfo pinfo)
			throws AppException, SysException, RemoteException;
	
	/**
	 * 订单环节统计超时工单量详细情况
	 * @param condition
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public Map showDetailsOutTimeStep(MonitorQueryMVO condition, String prod,
			String psFieldName, PagInfo pinfo) throws AppException,
			SysException, RemoteException;
}
