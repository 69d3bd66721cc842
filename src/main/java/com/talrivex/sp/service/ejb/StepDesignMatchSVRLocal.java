package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * 工单技能匹配
 */
public interface StepDesignMatchSVRLocal extends EJBLocalObject {

    /**
     * 查询工单技能匹配
     * 
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     */
    List queryStepDesignMatchByVO(GenericVO vo) throws AppException,SysException;
    
    /**
     * 查询工单技能匹配详细信息
     * 
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     */
    GenericVO queryStepDesignMatchByPK(GenericVO vo) throws AppException,SysException;
    
    /**
     * 新增工单技能匹配
     * 
     * @param vo
     * @throws AppException
     * @throws SysException
     */
    void addStepDesignMatch(GenericVO vo) throws AppException,SysException;
    
    /**
     * 修改工单技能匹配
     * 
     * @param vo
     * @throws AppException
     * @throws SysException
     */
    void updateStepDesignMatch(GenericVO vo) throws AppException,SysException;
    
    /**
     * 删除工单技能匹配
     * 
     * @param vo
     * @throws AppException
     * @throws SysException
     */
    void unableStepDesignMatch(GenericVO vo) throws AppException,SysException;
}
