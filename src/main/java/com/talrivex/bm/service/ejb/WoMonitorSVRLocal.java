/*
 * Declares the local client view of the monitoring service, listing the same twenty operations
 * that WoMonitorSVRBean implements, with identical parameters and return types. Ten query methods
 * take only a MonitorQueryMVO and return a ReportBeanList of aggregated counts by one dimension.
 * Ten showDetails methods also take start and end time strings and a PagInfo, and return a Map.
 * Callers get an instance from WoMonitorSVRLocalHome.create().
 */
package com.talrivex.bm.service.ejb;

import com.talrivex.bm.vo.MonitorQueryMVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;

import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * WoMonitorSVRBean does not implement this interface in Java, so the compiler never checks that
 * the two stay in step. Adding or changing an operation means editing the bean method and this
 * signature together, keeping the same name, parameter order and declared exceptions. Each call
 * lands in a bean method that opens, commits or rolls back, and closes its own transaction.
 */
public interface WoMonitorSVRLocal extends EJBLocalObject {
	/** 工单监控—按产品分布 */
    ReportBeanList queryStsProd(MonitorQueryMVO vo) throws EJBException,
		AppException, SysException;
    /** 工单监控—按业务分布 */
    ReportBeanList queryStsChgServ(MonitorQueryMVO vo) throws EJBException,
		AppException, SysException;
    /** 监控工单—按工单状态分布 */
    ReportBeanList queryStsStep(MonitorQueryMVO vo) throws EJBException,
		AppException, SysException;
    /** 监控工单—按区域分布 */
    ReportBeanList queryStsWorkArea(MonitorQueryMVO vo) throws EJBException,
		AppException, SysException;
    /** 监控工单—按工单类型分布 */
    ReportBeanList queryStsWorkType(MonitorQueryMVO vo) throws EJBException,
		AppException, SysException;
    /** 超时工单—按区域分布 */
    ReportBeanList queryOutTimeWorkArea(MonitorQueryMVO vo) throws EJBException,
		AppException, SysException;
    /** 超时工单—按工单类型分布 */
    ReportBeanList queryOutTimeWorkType(MonitorQueryMVO vo) throws EJBException,
		AppException, SysException;
    /** 超时工单—按产品分布 */
    ReportBeanList queryOutTimeProd(MonitorQueryMVO vo) throws EJBException,
		AppException, SysException;
    /** 超时工单—按业务分布 */
    ReportBeanList queryOutTimeChgServ(MonitorQueryMVO vo) throws EJBException,
		AppException, SysException;
    /** 超时工单—按状态分布 */
    ReportBeanList queryOutTimeStep(MonitorQueryMVO vo) throws EJBException,
		AppException, SysException;
    /** 显示监控DETAIL明细—按产品分布 */
     Map showDetailsStsProd(MonitorQueryMVO vo, String startTime,String endTime,PagInfo page) throws EJBException,
		AppException, SysException;
    /** 显示监控DETAIL明细—按业务分布 */
     Map showDetailsStsChgServ(MonitorQueryMVO vo, String startTime,String endTime,PagInfo page) throws EJBException,
		AppException, SysException;
    /** 显示监控DETAIL明细—按工单状态分布 */
     Map showDetailsStsStep(MonitorQueryMVO vo, String startTime,String endTime,PagInfo page) throws EJBException,
		AppException, SysException;
    /** 显示监控DETAIL明细—按区域分布 */
     Map showDetailsStsWorkArea(MonitorQueryMVO vo, String startTime,String endTime,PagInfo page) throws EJBException,
		AppException, SysException;
    /** 显示监控DETAIL明细—按工单类型分布 */
     Map showDetailsStsWorkType(MonitorQueryMVO vo, String startTime,String endTime,PagInfo page) throws EJBException,
		AppException, SysException;
    /** 显示超时工单DETAIL明细—按区域分布 */
     Map showDetailsOutTimeWorkArea(MonitorQueryMVO vo, String startTime,String endTime,PagInfo page) throws EJBException,
		AppException, SysException;
    /** 显示超时工单DETAIL明细—按工单类型分布 */
     Map showDetailsOutTimeWorkType(MonitorQueryMVO vo, String startTime,String endTime,PagInfo page) throws EJBException,
		AppException, SysException;
    /** 显示超时工单DETAIL明细—按产品分布 */
     Map showDetailsOutTimeProd(MonitorQueryMVO vo, String startTime,String endTime,PagInfo page) throws EJBException,
		AppException, SysException;
    /** 显示超时工单DETAIL明细—按工单状态分布 */
     Map showDetailsOutTimeStep(MonitorQueryMVO vo, String startTime,String endTime,PagInfo page) throws EJBException,
		AppException, SysException;
    /** 显示超时工单DETAIL明细—按业务分布 */
     Map showDetailsOutTimeChgServ(MonitorQueryMVO vo, String startTime,String endTime,PagInfo page) throws EJBException,
		AppException, SysException;

}
