package com.talrivex.pm.service.ejb;

import com.talrivex.pm.vo.ResPrptyToTypeMVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.ResPrptyToTypeSVO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * Bean本地接口
 */
public interface ResPrptyToTypeSVRLocal extends EJBLocalObject
{
    /**
     * 查询所有业务类型-资源属性关系
     * 
     * @param: ResPrptyToTypeMVO
     * @return: List(业务类型-资源属性关系)
     * @throws: SysException
     */
    public List queryResPrptyToType(ResPrptyToTypeMVO mvo)
        throws EJBException, SysException, AppException;
    
    /**
     * 查询未给当前业务类型分配的资源属性
     * 
     * @param: ResPrptyToTypeMVO
     * @return: List(资源属性)
     * @throws: SysException
     * @throws: AppException
     */
    public List queryUnResPrptyToType(ResPrptyToTypeMVO mvo)
        throws EJBException, SysException, AppException;

    /**
     * 查询单条业务类型-资源属性对象信息
     * 
     * @param: ResPrptyToTypeMVO
     * @return: ResPrptyToTypeMVO
     * @throws: SysException
     */
    public ResPrptyToTypeMVO queryResPrptyToTypeMVO(ResPrptyToTypeMVO mvo)
        throws AppException, SysException;
    
    /**
     * 添加业务类型-资源属性
     * 
     * @param: ResPrptyToTypeMVO
     * @param: ActionLogSVO
     * @return: void
     * @throws: SysException
     * @throws: AppException
     */
    public void addResPrptyToType(ResPrptyToTypeMVO mvo, ActionLogSVO actionLog)
        throws EJBException, SysException, AppException;

    /**
     * 查询业务类型-资源属性信息以初始化修改页
     * 
     * @param: ResPrptyToTypeMVO
     * @return: ReportBeanList
     * @throws: SysException
     * @throws: AppException
     */
    public ReportBeanList updateResPrptyToTypeInit(ResPrptyToTypeMVO mvo)
        throws EJBException, SysException, AppException;
    
    /**
     * 修改业务类型-资源属性信息
     * 
     * @param: ResPrptyToTypeMVO
     * @param: ActionLogSVO
     * @return: ResPrptyToTypeSVO
     * @throws: SysException
     * @throws: AppException
     */
    public ResPrptyToTypeSVO updateResPrptyToType(ResPrptyToTypeMVO mvo, ActionLogSVO actionLog)
        throws EJBException, SysException, AppException;
    
    /**
     * 批量废止业务类型-资源属性
     * 
     * @param: ids List
     * @param: actionlogs List
     * @return: void
     * @throws: SysException
     * @throws: AppException
     */
    public void disableResPrptyToType(List ids, List actionlogs)
        throws EJBException, SysException, AppException;

    /**
     * 删除业务类型-资源属性
     * 
     * @param: ResPrptyToTypeMVO
     * @param: ActionLogSVO
     * @return: void
     * @throws: SysException
     * @throws: AppException
     */
    public void delResPrptyToType(ResPrptyToTypeMVO mvo, ActionLogSVO actionLog)
        throws EJBException, SysException, AppException;
}
