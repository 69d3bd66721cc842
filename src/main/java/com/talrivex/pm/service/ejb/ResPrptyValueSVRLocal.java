package com.talrivex.pm.service.ejb;

import com.talrivex.pm.vo.ResPrptyValueMVO;
import com.talrivex.pm.vo.ResPrptyValueSVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/** 资源属性取值本地接口 */
public interface ResPrptyValueSVRLocal extends EJBLocalObject
{
    /**
     * 查询资源属性取值列表
     * @return List-List
     */
    public List queryResPrptyValue(ResPrptyValueMVO mvo) throws EJBException,
            SysException, AppException;

    /**
     * 查询一条资源属性取值的信息
     * @return ResPrptyValueMVO-ResPrptyValueMVO
     */
    public ResPrptyValueMVO queryResPrptyValueMVO(ResPrptyValueMVO mvo)
            throws AppException, SysException;

    /**
     * 添加一条资源属性取值的信息
     * @return void-void
     */
    public void addResPrptyValue(ResPrptyValueMVO mvo, ActionLogSVO actionLog)
            throws EJBException, SysException, AppException;

    /**
     * 查询一条资源属性取值的信息以初始化修改页
     * @return ReportBeanList-ReportBeanList
     */
    public ReportBeanList updateResPrptyValueInit(ResPrptyValueMVO mvo)
            throws EJBException, SysException, AppException;

    /**
     * 修改一条资源属性取值的信息
     * @return ResPrptyValueSVO-ResPrptyValueSVO
     */
    public ResPrptyValueSVO updateResPrptyValue(
            ResPrptyValueMVO mvo, ActionLogSVO actionLog)
            throws EJBException, SysException, AppException;

    /**
     * 批量废止资源属性取值
     * @return void-void
     */
    public void disableResPrptyValue(List ids, List actionlogs)
            throws EJBException, SysException, AppException;
}
