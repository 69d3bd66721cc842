package com.talrivex.bm.service.ejb;

import com.talrivex.bm.vo.MonitorQueryMVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.EJBObject;

public interface SoMonitorSVR extends EJBObject{
	/**
     * 统计产品订购数量
     * @param mvo -
     * @return ReportBeanList -
     * @throws SysException -
     * @throws AppException -
     * @throws RemoteException -
     */
    public ReportBeanList queryStsProd(MonitorQueryMVO mvo) throws SysException,AppException,RemoteException;
    
    /**
     * 统计受理服务数量
     * @param mvo -
     * @return ReportBeanList -
     * @throws SysException -
     * @throws AppException -
     * @throws RemoteException -
     */
    public ReportBeanList queryStsChgServ(MonitorQueryMVO mvo) throws SysException,AppException,RemoteException;
    
    /**
     * 环节受理量统计
     * @param mvo -
     * @return ReportBeanList -
     * @throws SysException -
     * @throws AppException -
     * @throws RemoteException -
     */
    public ReportBeanList queryStsStep(MonitorQueryMVO mvo) throws SysException,AppException,RemoteException;
    
    /**
     * 区局受理量统计
     * @param mvo -
     * @return ReportBeanList -
     * @throws SysException -
     * @throws AppException -
     * @throws RemoteException -
     */
    public ReportBeanList queryStsWorkArea(MonitorQueryMVO mvo) throws SysException,AppException,RemoteException;
    
    /**
     * 业务受理量统计
     * @param mvo -
     * @return ReportBeanList -
     * @throws SysException -
     * @throws AppException -
     * @throws RemoteException -
     */
    public ReportBeanList queryStsWorkType(MonitorQueryMVO mvo) throws SysException,AppException,RemoteException;
    
    /**
     * 统计产品订购超时
     * @param mvo -
     * @return ReportBeanList -
     * @throws SysException -
     * @throws AppException -
     * @throws RemoteException -
     */
    public ReportBeanList queryOverTimeProd(MonitorQueryMVO mvo) throws SysException,AppException,RemoteException;
    
    /**
     * 统计受理服务超时
     * @param mvo -
     * @return ReportBeanList -
     * @throws SysException -
     * @throws AppException -
     * @throws RemoteException -
     */
    public ReportBeanList queryOverTimeChgServ(MonitorQueryMVO mvo) throws SysException,AppException,RemoteException;
    
    /**
     * 环节受理超时
     * @param mvo -
     * @return ReportBeanList -
     * @throws SysException -
     * @throws AppException -
     * @throws RemoteException -
     */
    public ReportBeanList queryOverTimeStep(MonitorQueryMVO mvo) throws SysException,AppException,RemoteException;
    
    /**
     * 区局受理超时
     * @param mvo -
     * @return ReportBeanList -
     * @throws SysException -
     * @throws AppException -
     * @throws RemoteException -
     */
    public ReportBeanList queryOverTimeWorkArea(MonitorQueryMVO mvo) throws SysException,AppException,RemoteException;
    
    /**
     * 业务受理超时
     * @param mvo -
     * @return ReportBeanList -
     * @throws SysException -
     * @throws AppException -
     * @throws RemoteException -
     */
    public ReportBeanList queryOverTimeWorkType(MonitorQueryMVO mvo) throws SysException,AppException,RemoteException;
    
    /**
     * 订购量明细查询
     * @param mvo -
     * @param field -
     * @param value -
     * @param pagInfo -
     * @return Map -
     * @throws SysException -
     * @throws AppException -
     * @throws RemoteException -
     */
    public Map showDetailsStsProd(MonitorQueryMVO mvo,String field,String value, PagInfo pagInfo) throws SysException,AppException,RemoteException;
    
    /**
     * 服务受理量明细查询
     * @param mvo -
     * @param field -
     * @param value -
     * @param pagInfo -
     * @return Map -
     * @throws SysException -
     * @throws AppException -
     * @throws RemoteException -
     */
    public Map showDetailsStsChgServ(MonitorQueryMVO mvo,String field,String value, PagInfo pagInfo) throws SysException,AppException,RemoteException;

    /**
     * 环节受理量明细查询
     * @param mvo -
     * @param field -
     * @param value -
     * @param pagInfo -
     * @return Map -
     * @throws SysException -
     * @throws AppException -
     * @throws RemoteException -
     */
    public Map showDetailsStsStep(MonitorQueryMVO mvo,String field,String value, PagInfo pagInfo) throws SysException,AppException,RemoteException; 

    /**
     * 地域受理量明细查询
     * @param mvo -
     * @param field -
     * @param value -
     * @param pagInfo -
     * @return Map -
     * @throws SysException -
     * @throws AppException -
     * @throws RemoteException -
     */
    public Map showDetailsStsWorkArea(MonitorQueryMVO mvo,String field,String value, PagInfo pagInfo) throws SysException,AppException,RemoteException;
    
    /**
     * 业务受理量明细查询
     * @param mvo -
     * @param field -
     * @param value -
     * @param pagInfo -
     * @return Map -
     * @throws SysException -
     * @throws AppException -
     * @throws RemoteException -
     */
    public Map showDetailsStsWorkType(MonitorQueryMVO mvo,String field,String value, PagInfo pagInfo) throws SysException,AppException,RemoteException;
    
    /**
     * 产品订购超时明细查询
     * @param mvo -
     * @param type -
     * @param field -
     * @param pagInfo -
     * @return Map -
     * @throws SysException -
     * @throws AppException -
     * @throws RemoteException -
     */
    public Map showDetailsOutTimeProd(MonitorQueryMVO mvo,int type,String field, PagInfo pagInfo) throws SysException,AppException,RemoteException;
    
    /**
     * 服务状态超时明细查询
     * @param mvo -
     * @param type -
     * @param field -
     * @param pagInfo -
     * @return Map -
     * @throws SysException -
     * @throws AppException -
     * @throws RemoteException -
     */
    public Map showDetailsOutTimeChgServ(MonitorQueryMVO mvo,int type,String field, PagInfo pagInfo) throws SysException,AppException,RemoteException;
    
    /**
     * 环节超时明细查询
     * @param mvo -
     * @param outTimeLength -
     * @param field -
     * @param pagInfo -
     * @return Map -
     * @throws SysException -
     * @throws AppException -
     * @throws RemoteException -
     */
    public Map showDetailsOutTimeStep(MonitorQueryMVO mvo,String outTimeLength,String field, PagInfo pagInfo) throws SysException,AppException,RemoteException;
    
    /**
     * 地域超时明细查询
     * @param mvo -
     * @param type -
     * @param field -
     * @param pagInfo -
     * @return Map -
     * @throws SysException -
     * @throws AppException -
     * @throws RemoteException -
     */
    public Map showDetailsOutTimeWorkArea(MonitorQueryMVO mvo,String type,String field, PagInfo pagInfo) throws SysException,AppException,RemoteException;
    
    /**
     * 业务超时明细查询
     * @param mvo -
     * @param type -
     * @param field -
     * @param pagInfo -
     * @return Map -
     * @throws SysException -
     * @throws AppException -
     * @throws RemoteException -
     */
    public Map showDetailsOutTimeWorkType(MonitorQueryMVO mvo,String type,String field, PagInfo pagInfo) throws SysException,AppException,RemoteException;
}
