package com.talrivex.nm.service.ejb;

import com.talrivex.nm.vo.MsgItemMVO;
import com.talrivex.nm.vo.MsgItemSVO;
import com.talrivex.nm.vo.MsgTemplateSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * 信息字典
 */
public interface MsgItemSVRLocal extends EJBLocalObject {

    /**
     * 信息项表查询
     */
    public List query(MsgItemMVO mvo) throws AppException, SysException ; 
    
    /**
     * 信息字典表新增
     */
    public void add(MsgItemSVO msgItemSVO, ActionLogSVO actionLogSVO) throws AppException, SysException;

    /**
     * 信息字典表修改
     */
    public void update(MsgItemSVO msgItemSVO, ActionLogSVO actionLogSVO) throws AppException, SysException;
    
    /**
     * 信息字典表停用
     */
    public void unable(MsgItemSVO msgItemSVO, ActionLogSVO actionLogSVO) throws AppException, SysException;
    
    /**
     * 信息字典表主键查询
     */
    public MsgItemSVO queryMsgItemSVO(MsgItemSVO msgItemSVO) throws AppException, SysException; 

    
    /**
     * 信息项模板查询
     */
    public List findAllTemplate(MsgTemplateSVO msgSVO) throws AppException, SysException ; 


    /**
     * 从信息项模板中查询出信息项
     */
    public String findSysItem(MsgItemSVO msgItemSVO) throws AppException, SysException ; 



}
