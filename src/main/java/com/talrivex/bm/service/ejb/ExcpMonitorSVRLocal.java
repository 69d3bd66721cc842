package com.talrivex.bm.service.ejb;

import com.talrivex.bm.vo.MonitorQueryMVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sp.vo.SoMVO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * 业务监控SVR接口
 */
public interface ExcpMonitorSVRLocal extends EJBLocalObject {
    /**
     * 查询事件池中的异常信息(工单)
     * 
     * @param so
     *            查询条件对象
     * @param page
     *            分页对象
     * @return PagView 分页对象(返回的是工单信息)
     * @throws EJBException
     *             EJB错误
     * @throws SysException
     *             系统异常
     */
    PagView queryEventPoolExcp(SoMVO so, PagInfo page) throws EJBException,
            SysException, AppException;

    /**
     * 查询事件池中的异常信息
     * 
     * @param qryCond
     *            查询条件对象
     * @param page
     *            分页对象
     * @return PagView 分页对象
     * @throws EJBException
     *             EJB错误
     * @throws SysException
     *             系统异常
     */
    PagView queryEventPoolExcp(MonitorQueryMVO qryCond, PagInfo page)
            throws EJBException, SysException, AppException;

    /**
     * 将指定的异常工单重置重发次数.
     * 
     * @param soIds
     *            工单号数组
     * @return ReportBeanList 执行结果
     * @throws EJBException
     *             EJB错误
     * @throws SysException
     *             系统异常
     */
    ReportBeanList updateEventPoolExcpTimes(String[] soIds) throws EJBException,
            SysException, AppException;

    /**
     * 查询SPJK+SPJK_H表
     * 
     * @param qryCond
     *            查询条件对象
     * @return List list
     * @throws SysException
     *             系统异常
     * @throws EJBException
     *             EJB错误
     */
    List querySpjkTableExcp(MonitorQueryMVO qryCond) throws EJBException,
            SysException, AppException;

    /**
     * 查询spjk+spjk_h
     * 
     * @param qryCond
     *            查询条件
     * @param page
     *            分页对象
     * @return PagView 分页查询结果对象
     * @throws SysException
     *             系统异常
     * @throws EJBException
     *             EJB错误
     */
    PagView querySpjkTableExcp(MonitorQueryMVO qryCond, PagInfo page)
            throws EJBException, SysException, AppException;

    /**
     * 重发业务流水
     * @param qv - MonitorQueryMVO
     * @throws EJBException, SysException, AppException
     */
    public void excpReSend(MonitorQueryMVO qv) throws EJBException, SysException, AppException;

    /**
     * 作废CRM_MSG_CENTEER表中信息
     * 
     * @param qv
     *            - MonitorQueryMVO
     * @param serialNos
     *            - 流水号列表
     * @throws EJBException
     *             - EJB exception
     * @throws SysException
     *             - sys exception
     * @throws AppException
     *             - app exception
     */
    public void doCancel(MonitorQueryMVO qv, List serialNos)
            throws EJBException, SysException, AppException;

    /**
     * 重新发送接口表中相应的信息
     * @param qryCond : Condition of query
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public void sendAgain(MonitorQueryMVO qryCond) throws EJBException,
            SysException, AppException;

    /**
     * 查询CRM_MSG_CENTEER表
     * @param qryCond : Condition of query
     * @return List of CRM_MSG_CENTEER 查询结果
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public List queryInterMSGCenter(MonitorQueryMVO qryCond)
            throws EJBException, SysException, AppException;

    /**
     * 查询INTER_SOEXCEPTION表
     * @param qryCond : Condition of query
     * @return List of INTER_SOEXCEPTION 查询结果
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public List queryInterSoException(MonitorQueryMVO qryCond)
            throws EJBException, SysException, AppException;

    /**
     * 查询CRM_MSG_CENTEER表:分页
     * @param qryCond : Condition of query
     * @param pagInfo : 分页对象
     * @return PagView 查询结果
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public PagView queryInterMSGCenter(MonitorQueryMVO qryCond, PagInfo pagInfo)
            throws EJBException, SysException, AppException;

    /**
     * 查询INTER_SOEXCEPTION表:分页
     * @param qryCond : Condition of query
     * @param pagInfo : 分页对象
     * @return PagView 查询结果
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public PagView queryInterSoException(MonitorQueryMVO qryCond, PagInfo pagInfo)
            throws EJBException, SysException, AppException;
    
    /**
     * 更新CRM_MSG_CENTEER表
     * @param qryCond : Condition of query
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public void updateInterMSGCenter(MonitorQueryMVO qryCond)
            throws EJBException, SysException, AppException;

    /**
     * 更新INTER_SOEXCEPTION表
     * @param qryCond : Condition of query
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public void updateInterSoException(MonitorQueryMVO qryCond)
            throws EJBException, SysException, AppException;

    /**
     * 查询UOM委托单信息
     * @param qryCond : Condition of query
     * @return List of so的List
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public List querySo(MonitorQueryMVO qryCond)
            throws EJBException, SysException, AppException;

    /**
     * 查询UOM委托单信息:分页
     * @param qryCond : Condition of query
     * @param pagInfo : 分页对象
     * @return PagView 查询结果
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public PagView querySo(MonitorQueryMVO qryCond, PagInfo pagInfo)
            throws EJBException, SysException, AppException;

    /**
     * 更新UOM委托单信息
     * @param qryCond : Condition of query
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public void updateSoMSGCenter(MonitorQueryMVO qryCond)
        throws EJBException, SysException, AppException;
    
    /**
     * 查询停机产品和计费的差异数据
     * @param qryCond : Condition of query
     * @param pagInfo : 分页对象
     * @return PagView 查询结果
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public PagView queryBillStopData(MonitorQueryMVO qryCond, PagInfo pagInfo)
            throws EJBException, SysException, AppException;
    
    /**
     * 根据选择的条件重建停机差异数据且同时插入差异历史处理记录
     * @param qryCond :查询条件
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public void billStopDataReBuild(MonitorQueryMVO qryCond
        )throws EJBException, SysException, AppException;
    
    /**
     * 根据选择的条件强制销户停机产品
     * @param handleList :差异处理历史记录
     * @param dataList :差异数据
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public List billStopDataClearData(List handleList, List dataList
        )throws EJBException, SysException, AppException;
    
    /**
     * 插入停机差异历史记录表
     * @param qryCond :差异处理历史记录
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public void insertBillStophandle(MonitorQueryMVO qryCond)
         throws EJBException, SysException, AppException;
    
    /**
     * 根据查询条件查询出需要导出到Excel表中的数据 
     * @param qryCond :查询条件MONITORQUERYMVO
     * @return List list结果
     * @throws SysException
     *             系统异常
     * @throws AppException:
     */
    public List findToExcel(MonitorQueryMVO qryCond)
         throws SysException, AppException;
    
    /**
     * 根据查询条件查询出需要导出到Excel表中的数据4BillStopDataExcp
     * @param qryCond :查询条件MONITORQUERYMVO
     * @return List list结果
     * @throws SysException
     *             系统异常
     * @throws AppException:
     */
    public List findToExcel4BillStopDataExcp(MonitorQueryMVO qryCond)
         throws SysException, AppException;
    
    /**
     * 查询表CUR_TO_ARC_TO_HIS_EXCEP用于页面显示
     * 
     * @param qryCond
     *            MonitorQueryMVO查询条件对象
     * @param pagInfo
     *            分页信息
     * @return PagView 查询结果对象
     * @throws AppException
     *             应用异常
     * @throws SysException
     *             系统异常
     */
    public PagView queryCurToArcToHisExcepSo(MonitorQueryMVO qryCond,
            PagInfo pagInfo) throws AppException, SysException;

    /**
     * 查询表CUR_TO_ARC_TO_HIS_EXCEP用于导出到Excel
     * 
     * @param qryCond
     *            MonitorQueryMVO查询条件对象
     * @return List 查询结果对象
     * @throws AppException
     *             应用异常
     * @throws SysException
     *             系统异常
     */
    public List findCurToArcToHisExcpToExcel(MonitorQueryMVO qryCond)
            throws AppException, SysException;
    
    /**
     * 重设表CUR_TO_ARC_TO_HIS_EXCEP的值
     * @param qryCond
     * @throws AppException
     * @throws SysException
     */
    public void reSetCurToArcToHisExcp(MonitorQueryMVO qryCond) throws AppException, SysException; 
    
}
