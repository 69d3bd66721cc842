package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * 工单信息
 */
public interface StepDesignSVRLocal extends EJBLocalObject {

    /**
     * 查询工单信息
     * 
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     */
    List queryStepDesignByVO(GenericVO vo) throws AppException,SysException;
    
    /**
     * 查询工单信息详细信息
     * 
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     */
    GenericVO queryStepDesignByPK(GenericVO vo) throws AppException,SysException;
    
    /**
     * 新增工单信息
     * 
     * @param vo
     * @throws AppException
     * @throws SysException
     */
    void addStepDesign(GenericVO vo) throws AppException,SysException;
    
    /**
     * 修改工单信息
     * 
     * @param vo
     * @throws AppException
     * @throws SysException
     */
    void updateStepDesign(GenericVO vo) throws AppException,SysException;
    
    /**
     * 删除工单信息
     * 
     * @param list
     * @throws AppException
     * @throws SysException
     */
    void unableStepDesign(List list) throws AppException,SysException;
    
    /**
     * 校验工单技能匹配中工作方式
     * 
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     */
    boolean checkWorkMode(GenericVO vo) throws AppException,SysException;
}
