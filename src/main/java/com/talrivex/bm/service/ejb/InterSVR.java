package com.talrivex.bm.service.ejb;

import com.talrivex.bm.vo.ExtInterMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.SysApiMVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 接口设置、接口参数设置服务
 */
public interface InterSVR extends EJBObject {

    /**
     *  查询系统接口对象列表
     * @param exi 查询条件
     * @return List 接口MVO对象列表
     * @throws SysException 异常
     * @throws AppException 异常
     * @throws RemoteException 异常
     */
    List getInterList(ExtInterMVO exi) throws SysException, AppException,
            RemoteException;

    /**
     * 根据接口id查询MVO对象
     * @param exi 查询条件
     * @return ExtInterMVO列表 
     * @throws SysException 异常
     * @throws AppException 异常
     * @throws RemoteException 异常
     */
    ExtInterMVO getInterMVO(ExtInterMVO exi) throws SysException,
            AppException, RemoteException;

    /*
     * 增加系统接口
     */
    String add(ExtInterMVO exi, ActionLogSVO log) throws SysException,
            AppException, RemoteException;

    /*
     * 修改系统接口
     */
    String update(ExtInterMVO exi, ActionLogSVO log) throws SysException,
            AppException, RemoteException;

    /*
     * 禁用系统接口
     */
    void unable(List idList, List logList) throws SysException, AppException,
            RemoteException;

    /**
     * 根据条件查询接口列表
     * @param mvo :SysApiMVO
     * @return 接口列表
     * @throws SysException SysException
     * @throws AppException AppException
     * @throws RemoteException RemoteException
     */
    List getSysApiList(SysApiMVO mvo) throws SysException, AppException,
            RemoteException;
}
