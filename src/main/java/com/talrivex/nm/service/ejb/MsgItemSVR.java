package com.talrivex.nm.service.ejb;

import com.talrivex.nm.vo.MsgItemMVO;
import com.talrivex.nm.vo.MsgItemSVO;
import com.talrivex.nm.vo.MsgTemplateSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 信息字典
 */
public interface MsgItemSVR extends EJBObject {

    /**
     * 信息项表查询
     */
    public List query(MsgItemMVO mvo) throws AppException, SysException, RemoteException; 
    
    /**
     * 信息字典表新增
     */
    public void add(MsgItemSVO msgItemSVO, ActionLogSVO actionLogSVO) throws AppException, SysException, RemoteException;

    /**
     * 信息字典表修改
     */
    public void update(MsgItemSVO msgItemSVO, ActionLogSVO actionLogSVO) throws AppException, SysException, RemoteException;
    
    /**
     * 信息字典表停用
     */
    public void unable(MsgItemSVO msgItemSVO, ActionLogSVO actionLogSVO) throws AppException, SysException, RemoteException;
    
    /**
     * 信息字典表主键查询
     */
    public MsgItemSVO queryMsgItemSVO(MsgItemSVO msgItemSVO) throws AppException, SysException, RemoteException; 

    /**
     * 查询所有的信息项模板
     */
    public List findAllTemplate(MsgTemplateSVO msgSVO) throws AppException, SysException, RemoteException; 


    /**
     * 从信息能过模板中拼出信息项
     */
    public String findSysItem(MsgItemSVO msgSVO) throws AppException, SysException, RemoteException; 

    
}
