package com.talrivex.bm.service.ejb;

import com.talrivex.bm.vo.MonitorQueryMVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sp.vo.SoMVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote view. Every method declares RemoteException, as remote EJB interfaces require, and
 * callers must handle it for communication or container failures. Arguments and results are
 * marshalled by value, so MonitorQueryMVO, SoMVO, PagInfo, the ids arrays and lists, and the
 * returned PagView, ReportBeanList and list contents must all be serializable. For the same
 * reason, changes the server makes to an argument are not seen by the caller, and results come
 * back only through return values. The two queryEventPoolExcp overloads differ only in the type of
 * their first parameter and are chosen at compile time by the argument's declared type. Several
 * queries come in pairs: the form taking a PagInfo returns a PagView, and the form without it
 * returns a List. billStopDataClearData takes two separate lists, and the caller has to keep their
 * contents in the pairing the implementation expects.
 */
public interface ExcpMonitorSVR extends EJBObject {

	/**
	 * 返销sendagain根据条件查找异常事件到事件池
	 * @param soMvo
	 * @return
	 * @throws SysException
	 * @throws AppException
	 */
	public PagView queryEventPoolExcp(SoMVO soMvo,PagInfo pagInfo)
			throws SysException, AppException, RemoteException;
	/**
	 * 返销sendagain根据条件查找入库异常事件到事件池
	 * @param soMvo
	 * @return
	 * @throws SysException
	 * @throws AppException
	 */
	public PagView queryEventPoolExcp(MonitorQueryMVO soMvo, PagInfo pagInfo)
			throws SysException, AppException, RemoteException;
	
	/**
	 * 返销SENDAGAIN事件池
	 * 
	 * @param ids
	 *            事件流水
	 * @return ReportBeanList
	 * @throws RemoteException
	 * @throws SysException
	 * @throws AppException
	 */
	public ReportBeanList updateEventPoolExcpTimes(String[] ids)
			throws SysException, AppException, RemoteException;


	/**
	 * 查找业务监控已开通按实例ID移转用户参数异常
	 * 
	 * @param monitorQueryMVO
	 * @return List
	 * @throws RemoteException
	 * @throws SysException
	 * @throws AppException
	 */
	public List querySpjkTableExcp(MonitorQueryMVO monitorQueryMVO)
			throws SysException, AppException, RemoteException;
	
	/**
	 * 查找业务监控已开通按实例ID移转用户参数异常
	 * 
	 * @param monitorQueryMVO
	 * @return PagView
	 * @throws RemoteException
	 * @throws SysException
	 * @throws AppException
	 */
	public PagView querySpjkTableExcp(MonitorQueryMVO monitorQueryMVO,
			PagInfo pagInfo) throws SysException, AppException, RemoteException;

	/**
	 * 业务监控用户移转异常重发
	 * 
	 * @param monitorQueryMVO
	 * @throws RemoteException
	 * @throws SysException
	 * @throws AppException
	 */
	public void excpReSend(MonitorQueryMVO monitorQueryMVO)
			throws SysException, AppException, RemoteException;

	/**
	 * 业务监控用户移转异常作废
	 * 
	 * @param monitorQueryMVO
	 * @throws RemoteException
	 * @throws SysException
	 * @throws AppException
	 */
	public void doCancel(MonitorQueryMVO monitorQueryMVO, List ids)
			throws SysException, AppException, RemoteException;

	/**
	 * RESEND中的SEDAGAIN的异常数据处理
	 * 
	 * @param monitorQueryMVO
	 * @throws RemoteException
	 * @throws SysException
	 * @throws AppException
	 */
	public void sendAgain(MonitorQueryMVO monitorQueryMVO)
			throws SysException, AppException, RemoteException;

	/*
	 * 查找接口消息中心异常数据
	 * 
	 * @param monitorQueryMVO
	 * 
	 * @return
	 * 
	 * @throws SysException
	 * 
	 * @throws AppException
	 * 
	 * @throws RemoteException
	 */
	public List queryInterMSGCenter(MonitorQueryMVO monitorQueryMVO)
			throws SysException, AppException, RemoteException;

	/*
	 * 查找接口入库异常数据
	 * 
	 * @param monitorQueryMVO
	 * 
	 * @return
	 * 
	 * @throws SysException
	 * 
	 * @throws AppException
	 * 
	 * @throws RemoteException
	 */
	public List queryInterSoException(MonitorQueryMVO monitorQueryMVO)
			throws SysException, AppException, RemoteException;

	/*
	 * 查找接口消息中心异常数据
	 * 
	 * @param monitorQueryMVO
	 * 
	 * @return
	 * 
	 * @throws SysException
	 * 
	 * @throws AppException
	 * 
	 * @throws RemoteException
	 */
	public PagView queryInterMSGCenter(MonitorQueryMVO monitorQueryMVO,
			PagInfo info) throws SysException, AppException, RemoteException;

	/*
	 * 查找接口入库异常数据
	 * 
	 * @param monitorQueryMVO
	 * 
	 * @return
	 * 
	 * @throws SysException
	 * 
	 * @throws AppException
	 * 
	 * @throws RemoteException
	 */
	public PagView queryInterSoException(MonitorQueryMVO monitorQueryMVO,
			PagInfo info) throws SysException, AppException, RemoteException;

	/*
	 * 修改消息中心数据
	 * 
	 * @param monitorQueryMVO
	 * 
	 * @throws SysException
	 * 
	 * @throws AppException
	 * 
	 * @throws RemoteException
	 */
	public void updateInterMSGCenter(MonitorQueryMVO monitorQueryMVO)
			throws SysException, AppException, RemoteException;

	/*
	 * 修改接口入库异常数据
	 * 
	 * @param monitorQueryMVO
	 * 
	 * @throws SysException
	 * 
	 * @throws AppException
	 * 
	 * @throws RemoteException
	 */
	public void updateInterSoException(MonitorQueryMVO monitorQueryMVO)
			throws SysException, AppException, RemoteException;

	/*
	 * 查找SO_MSGCENTER_SUM数据
	 * 
	 * @param monitorQueryMVO
	 * 
	 * @return List
	 * 
	 * @throws SysException
	 * 
	 * @throws AppException
	 * 
	 * @throws RemoteException
	 */
	public List querySo(MonitorQueryMVO monitorQueryMVO) throws SysException,
			AppException, RemoteException;

	/*
	 * 查找SO_MSGCENTER_SUM数据
	 * 
	 * @param monitorQueryMVO
	 * 
	 * @return PagView
	 * 
	 * @throws SysException
	 * 
	 * @throws AppException
	 * 
	 * @throws RemoteException
	 */
	public PagView querySo(MonitorQueryMVO monitorQueryMVO, PagInfo info)
			throws SysException, AppException, RemoteException;

	/*
	 * 处理SO_MSGCENTER_SUM里的重发数据
	 * 
	 * @param monitorQueryMVO
	 * 
	 * @throws SysException
	 * 
	 * @throws AppException
	 * 
	 * @throws RemoteException
	 */
	public void updateSoMSGCenter(MonitorQueryMVO monitorQueryMVO)
			throws SysException, AppException, RemoteException;

	/*
	 * 查找计费停机不一致数据
	 * 
	 * @param monitorQueryMVO
	 * 
	 * @return PagView
	 * 
	 * @throws SysException
	 * 
	 * @throws AppException
	 * 
	 * @throws RemoteException
	 */
	public PagView queryBillStopData(MonitorQueryMVO monitorQueryMVO,
			PagInfo info) throws SysException, AppException, RemoteException;

	/*
	 * 更改计费停机不一致数据
	 * 
	 * @param queryMVO
	 * 
	 * @throws SysException
	 * 
	 * @throws AppException
	 * 
	 * @throws RemoteException
	 */
	public void billStopDataReBuild(MonitorQueryMVO queryMVO)
			throws SysException, AppException, RemoteException;

	/**
	 * 锁定业务
	 * @param billId 记录需要锁定业务的SPID of BILLLIST
	 * @param stopId 记录需要锁定业务的ID of STOPLIST	
	 * @throws SysException
	 * @throws AppException
	 * @throws RemoteException
	 */
	public List billStopDataClearData(List billId,List stopId) throws SysException, AppException,RemoteException;
	
	/**
	 * This method returns nothing, so success is known only by returning without one of the
	 * declared exceptions. The MonitorQueryMVO the server receives is a copy, so changes made to
	 * it there do not reach the caller.
	 */
	public void insertBillStophandle(MonitorQueryMVO mvo) throws SysException, AppException, RemoteException;
	
	/**
	 * 根据查询条件查找查出所有异常so其信息数据
	 * @param monitorQueryMVO
	 * @return list
	 * @throws SysException
	 * @throws AppException
	 */
	public List findToExcel(MonitorQueryMVO monitorQueryMVO) throws SysException,
			AppException, RemoteException;
	
	/**
	 * 导出excel
	 * @param mvo
	 * @return
	 * @throws SysException
	 * @throws AppException
	 */
	public List findToExcel4BillStopDataExcp(MonitorQueryMVO mvo)throws AppException, SysException, RemoteException;

	/**
	 * 分页查询库核对差异so表数据
	 * @param mvo - MonitorQueryMVO
	 * @param page - PagInfo
	 * @return PagView
	 * @throws AppException - 业务异常
	 * @throws SysException - 系统异常
	 */
	public PagView queryCurToArcToHisExcepSo(MonitorQueryMVO mvo,	PagInfo page) throws AppException, SysException, RemoteException;
	
	/**
	 * 导出查询条件下的库核对差异so表数据
	 * @param mvo
	 * @return List
	 * @throws AppException - 业务异常
	 * @throws SysException - 系统异常
	 */
	public List findCurToArcToHisExcpToExcel(MonitorQueryMVO mvo) throws AppException, SysException, RemoteException;
	
	/**
	 * 库核对修正方法
	 * @param mvo - MonitorQueryMVO
	 * @throws AppException - 业务异常
	 * @throws SysException - 系统异常
	 */
	public void reSetCurToArcToHisExcp(MonitorQueryMVO mvo) throws AppException, SysException, RemoteException;
}
