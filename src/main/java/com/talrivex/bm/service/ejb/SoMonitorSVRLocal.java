package com.talrivex.bm.service.ejb;

import com.talrivex.bm.vo.MonitorQueryMVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;

import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface SoMonitorSVRLocal extends EJBLocalObject {
    /**
     * <p>
     * Description: 施工监控-施工分布:竣工统计查询
     * </p>
     * @param mvo 条件VO
     * @return 竣工统计信息
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public ReportBeanList queryStsProd(MonitorQueryMVO mvo)throws EJBException,SysException,AppException;
    /**
     * <p>
     * Description: 移机、改造、申装、拆机统计
     * </p>
     * @param mvo
     * @return 各业务类型统计信息
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public ReportBeanList queryStsChgServ(MonitorQueryMVO mvo) throws EJBException,SysException,AppException;
    /**
     * <p>
     * Description: 各种规节点统计
     * </p>
     * @param mvo
     * @return 统计信息
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public ReportBeanList queryStsStep(MonitorQueryMVO mvo) throws EJBException,SysException,AppException;
    /**
     * <p>
     * Description: 各地市产品统计
     * </p>
     * @param mvo
     * @return 统计信息
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public ReportBeanList queryStsWorkArea(MonitorQueryMVO mvo) throws EJBException,SysException,AppException;
    /**
     * <p>
     * Description: 各业务类型延时统计
     * </p>
     * @param mvo
     * @return 统计信息
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public ReportBeanList queryStsWorkType(MonitorQueryMVO mvo) throws EJBException,SysException,AppException;
    /**
     * <p>
     * Description: 各规节点延时信息
     * </p>
     * @param mvo
     * @return 统计信息
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public ReportBeanList queryOverTimeProd(MonitorQueryMVO mvo) throws EJBException,SysException,AppException;
    /**
     * <p>
     * Description: 申装各节点延时信息
     * </p>
     * @param mvo
     * @return 统计信息
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public ReportBeanList queryOverTimeChgServ(MonitorQueryMVO mvo) throws EJBException,SysException,AppException;
    /**
     * <p>
     * Description: 各规节点延时信息
     * </p>
     * @param mvo
     * @return 统计信息
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public ReportBeanList queryOverTimeStep(MonitorQueryMVO mvo) throws EJBException,SysException,AppException;
    /**
     * <p>
     * Description: 各地市延时信息
     * </p>
     * @param mvo
     * @return 统计信息
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public ReportBeanList queryOverTimeWorkArea(MonitorQueryMVO mvo) throws EJBException,SysException,AppException;
    /**
     * <p>
     * Description: 各业务类型延时信息
     * </p>
     * @param mvo
     * @return 统计信息
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public ReportBeanList queryOverTimeWorkType(MonitorQueryMVO mvo) throws EJBException,SysException,AppException;
    /**
     * <p>
     * Description: 进度监控：施工分布(施工分布-竣工统计查询-查看明细)
     * </p>
     * @param mvo
     * @param workAreaId
     * @param startTime
     * @param pagInfo
     * @return 统计信息
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public Map showDetailsStsProd(MonitorQueryMVO mvo, String workAreaId, String startTime, PagInfo pagInfo) throws EJBException,SysException,AppException;
    /**
     * <p>
     * Description: 进度监控：移机、改造、申装、拆机(施工分布-竣工统计查询-查看明细)
     * </p>
     * @param mvo
     * @param workAreaId
     * @param startTime
     * @param pagInfo
     * @return 统计信息
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public Map showDetailsStsChgServ(MonitorQueryMVO mvo, String workAreaId, String startTime, PagInfo pagInfo)throws EJBException,SysException,AppException;
    /**
     * <p>
     * Description: 进度监控：施工分布-现状统计(施工分布-竣工统计查询-查看明细)
     * </p>
     * @param mvo
     * @param procTypeStr
     * @param startTime
     * @param pagInfo
     * @return 统计信息
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public Map showDetailsStsStep(MonitorQueryMVO mvo, String procTypeStr, String startTime, PagInfo pagInfo)throws EJBException,SysException,AppException;
    /**
     * <p>
     * Description: 进度监控：施工分布-地市分布(施工分布-竣工统计查询-查看明细)
     * </p>
     * @param mvo
     * @param workAreaId
     * @param startTime
     * @param pagInfo
     * @return 统计信息
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public Map showDetailsStsWorkArea(MonitorQueryMVO mvo, String workAreaId, String startTime, PagInfo pagInfo)throws EJBException,SysException,AppException;
    /**
     * <p>
     * Description: 进度监控：施工分布-业务类型(施工分布-竣工统计查询-查看明细)
     * </p>
     * @param mvo
     * @param workTypeIdStr
     * @param startTime
     * @param pagInfo
     * @return 统计信息
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public Map showDetailsStsWorkType(MonitorQueryMVO mvo, String workTypeIdStr, String startTime, PagInfo pagInfo)throws EJBException,SysException,AppException; 
    /**
     * <p>
     * Description: 进度监控：施工分布-各规范节点延时(施工监控-延时监控-查看明细)、施工分布-延时统计(智能报修-进度监控-查看明细)
     * </p>
     * @param mvo
     * @param startTime
     * @param productId
     * @param pagInfo
     * @return 统计信息
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public Map showDetailsOutTimeProd(MonitorQueryMVO mvo, int startTime, String productId, PagInfo pagInfo)throws EJBException,SysException,AppException; 
    /**
     * <p>
     * Description: 进度监控：施工分布-申请类型延时(施工监控-延时监控-查看明细)
     * </p>
     * @param mvo
     * @param serviceIdStr
     * @param outTimeProcId
     * @param pagInfo
     * @return 统计信息
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public Map showDetailsOutTimeChgServ(MonitorQueryMVO mvo, int serviceIdStr, String outTimeProcId, PagInfo pagInfo)throws EJBException,SysException,AppException;   
    /**
     * <p>
     * Description: 进度监控：施工分布-规范节点延时(施工监控-延时监控-查看明细)、施工分布-规范节点延时统计(智能报修-进度监控
     * - 查看明细)
     * </p>
     * @param mvo
     * @param applyFlow
     * @param startTime
     * @param pagInfo
     * @return 统计信息
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public Map showDetailsOutTimeStep(MonitorQueryMVO mvo, String applyFlow, String startTime, PagInfo pagInfo)throws EJBException,SysException,AppException; 
    /**
     * <p>
     * Description: 进度监控：施工分布-地市分布延时(施工监控-延时监控-查看明细)、施工分布-本地网延时统计(智能报修-进度监控
     * - 查看明细)
     * </p>
     * @param mvo
     * @param areaCodeStr
     * @param startTime
     * @param pagInfo
     * @return 统计信息
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public Map showDetailsOutTimeWorkArea(MonitorQueryMVO mvo, String areaCodeStr, String startTime, PagInfo pagInfo)throws EJBException,SysException,AppException; 
    /**
     * <p>
     * Description: 施工分布-业务类型延时(施工监控-延时监控-查看明细)、施工分布-业务类型延时统计(智能报修-进度监控
     * - 查看明细)
     * </p>
     * @param mvo
     * @param procTypeStr
     * @param procFlow
     * @param pagInfo
     * @return 统计信息
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public Map showDetailsOutTimeWorkType(MonitorQueryMVO mvo, String procTypeStr, String procFlow, PagInfo pagInfo)throws EJBException,SysException,AppException; 

}
