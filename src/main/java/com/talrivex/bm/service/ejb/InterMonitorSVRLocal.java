package com.talrivex.bm.service.ejb;

import com.talrivex.bm.vo.MonitorQueryMVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * InterMonitor:
 * CRM部件间的调用(产品返销使用)；
 * BILL与Flow之间的接口(产品提交使用)；
 * SIMU给RMS下发(产品级)；
 * CAT->NAS	NAS的IVPN相关信息；
 * 计费调用RMS下发，RMS每日向营帐提供固定的 工单库存情况，获得号码和卡号；
 */
public interface InterMonitorSVRLocal extends EJBLocalObject {
    /**
     * CRM部件之间的调用(产品返销使用).
     * @param qryCond :查询条件
     * @return List:查询结果
     * @throws EJBException :异常信息
     * @throws SysException :异常信息
     */
    ReportBeanList queryCrmInterProd(MonitorQueryMVO qryCond) throws EJBException,
            AppException, SysException;
    
    /**
     * BILL与Flow之间的接口(产品提交使用).
     * @param qryCond :查询条件
     * @return List:查询结果
     * @throws EJBException :异常信息
     * @throws SysException :异常信息
     */
    ReportBeanList queryBILLFlowInterStatus(MonitorQueryMVO qryCond) throws EJBException,
            AppException, SysException;
    
    /**
     * SIMU给RMS下发(产品级).
     * @param qryCond :查询条件
     * @return List:查询结果
     * @throws EJBException :异常信息
     * @throws SysException :异常信息
     */
    ReportBeanList queryRmsInterProd(MonitorQueryMVO qryCond) throws EJBException,
    AppException, SysException;
    
    /**
     * NAS的IVPN相关信息，CAT->NAS.
     * @param qryCond :查询条件
     * @return List:查询结果
     * @throws SysException :异常信息
     */
    ReportBeanList queryNasInterProd(MonitorQueryMVO qryCond) throws 
    AppException, SysException;
    
    /**
     * 计费调用RMS下发，RMS每日向营帐提供固定的 工单库存情况，获得号码和卡号.
     * @param qryCond :查询条件
     * @return List:查询结果
     * @throws SysException :异常信息
     */
    ReportBeanList queryBsInterProd(MonitorQueryMVO qryCond) throws 
    AppException, SysException;
    
    /**
     * 查看CRM部件之间的调用详细信息(产品返销使用).
     * @param qryCond :查询条件
     * @return List:查询结果
     * @throws EJBException :异常信息
     * @throws SysException :异常信息
     */
    ReportBeanList showCRMInterDetails(MonitorQueryMVO qryCond) throws EJBException,
            AppException, SysException;
    
    /**
     * 查看SIMU给RMS下发(产品级)详细信息.
     * @param qryCond :查询条件
     * @return List:查询结果
     * @throws SysException :异常信息
     */
    ReportBeanList showNASInterDetails(MonitorQueryMVO qryCond) throws 
    AppException, SysException;
    
    /**
     * 查看计费调用RMS下发详细信息.
     * @param qryCond :查询条件
     * @return List:查询结果
     * @throws SysException :异常信息
     */
    ReportBeanList showBSInterDetails(MonitorQueryMVO qryCond) throws 
    AppException, SysException;
    
    /**
     * 根据条件查询比对信息，分页.
     * @param qryCond :查询条件
     * @param page:PAG对象
     * @return PagView:查询结果
     * @throws SysException 系统异常
     * @throws AppException 应用异常
     */
    PagView queryBillStopCheckOff(MonitorQueryMVO qryCond, PagInfo page)
            throws AppException, SysException;

    /**
     * 根据条件查询比对信息，查询数据的集合.
     * @param qryCond :查询条件
     * @return List:查询结果
     * @throws SysException 系统异常
     * @throws AppException 应用异常
     */
    List queryBillStopCheckOff(MonitorQueryMVO qryCond) throws AppException, SysException;

    /**
     * 防重复下拨数据比对.
     * @param qryCond :查询条件
     * @throws SysException 系统异常
     * @throws AppException 应用异常
     */
    void billStopCheckOff(MonitorQueryMVO qryCond) throws AppException, SysException;
    
}
