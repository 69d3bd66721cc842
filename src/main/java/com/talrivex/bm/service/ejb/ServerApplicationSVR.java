package com.talrivex.bm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote view of the server application service: query by VO, add, update, and unable for a list.
 * Every call runs in its own connection transaction and may also fail with RemoteException.
 */
public interface ServerApplicationSVR extends EJBObject
{
    /**
     * 根据对象查询
     * @param genericVO 查询条件VO
     * @return List
     * @throws RemoteException - 网络远程调用异常
     * @throws SysException - 系统异常
     * @throws AppException - 業務異常
     */
    public List findByVO(GenericVO genericVO) throws AppException, SysException ,RemoteException;

    /**
     * 添加
     * @param genericVO 添加条件VO
     * @param actionLogSVO -
     * @throws RemoteException - 网络远程调用异常
     * @throws SysException - 系统异常
     * @throws AppException - 業務異常
     */
    public void add(GenericVO genericVO, ActionLogSVO actionLogSVO) throws AppException, SysException, RemoteException;

    /**
     * 修改
     * @param genericVO 添加条件VO
     * @param actionLogSVO -
     * @throws RemoteException - 网络远程调用异常
     * @throws SysException - 系统异常
     * @throws AppException - 業務異常
     */
    public void update(GenericVO genericVO, ActionLogSVO actionLogSVO) throws AppException, SysException, RemoteException;
    
    /**
     * 删除
     * @param genericVOList 需要删除的对象
     * @param actionLogSVO -
     * @throws RemoteException - 网络远程调用异常
     * @throws SysException - 系统异常
     * @throws AppException - 業務異常
     */
    public void unable(List genericVOList, ActionLogSVO actionLogSVO) throws AppException,SysException,RemoteException;
}
