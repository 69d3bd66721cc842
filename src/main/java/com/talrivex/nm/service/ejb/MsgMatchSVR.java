package com.talrivex.nm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 故障单匹配配置
 * 
 */
public interface MsgMatchSVR extends EJBObject {
    
    /**
     * 故障单匹配配置增加逻辑
     * @param msgMatchSVO
     * @param actionLogSVO
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public void add(GenericVO msgMatchSVO, ActionLogSVO actionLogSVO) throws AppException,
            SysException, RemoteException;

    /**
     * 故障单匹配配置修改逻辑
     * @param msgMatchSVO
     * @param actionLogSVO
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public void update(GenericVO msgMatchSVO, ActionLogSVO actionLogSVO) throws AppException,
            SysException, RemoteException;

    /**
     * 停用故障单匹配配置逻辑
     * @param list
     * @param list1
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public void unable(List list, List list1) throws AppException, SysException, RemoteException;

    /**
     * 查询故障单匹配配置逻辑
     * @param msgMatchSVO
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public List findList(GenericVO msgMatchSVO) throws AppException,
            SysException, RemoteException;
    
    /**
     * 查询匹配开户业务树的规范业务逻辑
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public String initSpecServTree() throws AppException,SysException, RemoteException;

}
