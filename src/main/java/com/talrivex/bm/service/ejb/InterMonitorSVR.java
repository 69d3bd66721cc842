package com.talrivex.bm.service.ejb;

import com.talrivex.bm.vo.MonitorQueryMVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote view of the InterMonitorSVRBean operations; InterMonitorSVRLocal offers the same set for
 * in-JVM callers. Every method must declare RemoteException, because EJB remote interfaces require
 * it. Under remote semantics, arguments and results are passed by value. Any change the bean makes
 * to the MonitorQueryMVO argument is therefore not visible to the caller; only the returned
 * ReportBeanList, PagView or List carries results back. The bean class does not implement this
 * interface, so the container matches methods by name and parameter types. Renaming or retyping a
 * method here or in the bean breaks the pairing.
 */
public interface InterMonitorSVR extends EJBObject {

    /**
     * CRM部件之间的调用(产品返销使用).
     * @param mvo :MVO查询结果存放时使用
     * @return List:查询结果
     * @throws RemoteException :异常信息
     * @throws AppException SysException :异常信息
     */
    ReportBeanList queryCrmInterProd(MonitorQueryMVO mvo) throws AppException, SysException, RemoteException;

    /**
     * bill与flow之间的接口(产品提交使用).
     * @param mvo :MVO查询结果存放时使用
     * @return List:查询结果
     * @throws RemoteException :异常信息
     * @throws AppException SysException :异常信息
     */
    ReportBeanList queryBILLFlowInterStatus(MonitorQueryMVO mvo) throws AppException, SysException, RemoteException;

    /**
     * SIMU给RMS下发(产品级).
     * @param mvo :MVO查询结果存放时使用
     * @return List:查询结果
     * @throws RemoteException :异常信息
     * @throws AppException SysException :异常信息
     */
    ReportBeanList queryRmsInterProd(MonitorQueryMVO mvo) throws AppException, SysException, RemoteException;

    /**
     * NAS的IVPN相关信息，CAT->NAS.
     * @param mvo :MVO查询结果存放时使用
     * @return List:查询结果
     * @throws RemoteException :异常信息
     * @throws AppException SysException :异常信息
     */
    ReportBeanList queryNasInterProd(MonitorQueryMVO mvo) throws AppException, SysException, RemoteException;

    /**
     * 计费调用RMS下发，RMS每日向营帐提供固定的 工单库存情况，获得号码和卡号.
     * @param mvo :MVO查询结果存放时使用
     * @return List:查询结果
     * @throws RemoteException :异常信息
     * @throws AppException SysException :异常信息
     */
    ReportBeanList queryBsInterProd(MonitorQueryMVO mvo) throws AppException, SysException, RemoteException;

    /**
     * 查看CRM部件之间的调用详细信息(产品返销使用).
     * @param mvo :MVO查询参数存放时使用
     * @return List:查询结果
     * @throws RemoteException :异常信息
     * @throws AppException SysException :异常信息
     */
    ReportBeanList showCRMInterDetails(MonitorQueryMVO mvo) throws AppException, SysException, RemoteException;

    /**
     * 查看SIMU给RMS下发(产品级)详细信息.
     * @param mvo :MVO查询参数存放时使用
     * @return List:查询结果
     * @throws RemoteException :异常信息
     * @throws AppException SysException :异常信息
     */
    ReportBeanList showNASInterDetails(MonitorQueryMVO mvo) throws AppException, SysException, RemoteException;

    /**
     * 查看计费调用RMS下发详细信息.
     * @param mvo :MVO查询参数存放时使用
     * @return List:查询结果
     * @throws RemoteException :异常信息
     * @throws AppException SysException :异常信息
     */
    ReportBeanList showBSInterDetails(MonitorQueryMVO mvo) throws AppException, SysException, RemoteException;

    /**
     * 根据条件查询比对信息，分页.
     * @param qryCond :查询条件
     * @param page:PAG对象
     * @return PagView:查询结果
     * @throws SysException 系统异常
     * @throws AppException 应用异常
     */
    PagView queryBillStopCheckOff(MonitorQueryMVO qryCond, PagInfo page)
            throws AppException, SysException, RemoteException;

    /**
     * 根据条件查询比对信息，查询数据的集合.
     * @param qryCond :查询条件
     * @return List:查询结果
     * @throws SysException 系统异常
     * @throws AppException 应用异常
     */
    List queryBillStopCheckOff(MonitorQueryMVO qryCond) throws AppException, SysException, RemoteException;

    /**
     * 防重复下拨数据比对.
     * @param qryCond :查询条件
     * @throws SysException 系统异常
     * @throws AppException 应用异常
     */
    void billStopCheckOff(MonitorQueryMVO qryCond) throws AppException, SysException, RemoteException;
}
