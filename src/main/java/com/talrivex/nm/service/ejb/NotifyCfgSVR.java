package com.talrivex.nm.service.ejb;

import com.talrivex.nm.vo.NotifyConfigMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * This is the remote view of the notify configuration bean. Every method declares RemoteException
 * as remote calls require. Arguments are copied to the server, so changes the bean makes to mvo
 * never reach the caller; the caller must use the value returned by queryNotifyCfgMVO, not its own
 * mvo.
 */
public interface NotifyCfgSVR extends EJBObject {
    /**
     * 信息对象查询
     * @param mvo NotifyConfigMVO
     * @return List
     * @throws SysException
     * @throws AppException
     * @throws RemoteException
     */
    public abstract List queryNotifyCfg(NotifyConfigMVO mvo) throws SysException, AppException, RemoteException;
    /**
     * 信息对象查询
     * @param mvo NotifyConfigMVO
     * @return NotifyConfigMVO
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public abstract NotifyConfigMVO queryNotifyCfgMVO(NotifyConfigMVO mvo) throws AppException, SysException,
                                                                          RemoteException;
    /**
     * 信息新增
     * @param mvo NotifyConfigMVO
     * @throws SysException
     * @throws AppException
     * @throws RemoteException
     */
    public abstract void addNotifyCfg(NotifyConfigMVO mvo) throws SysException, AppException, RemoteException;
    /**
     * 更新操作
     * @param mvo NotifyConfigMVO
     * @throws SysException
     * @throws AppException
     * @throws RemoteException
     */
    public abstract void updateNotifyCfg(NotifyConfigMVO mvo) throws SysException, AppException, RemoteException;
    /**
     * 删除操作
     * @param mvo NotifyConfigMVO
     * @throws SysException
     * @throws AppException
     * @throws RemoteException
     */
    public abstract void deleteNotifyCfg(NotifyConfigMVO mvo) throws SysException, AppException, RemoteException;
    /**
     * 停用操作
     * @param mvo NotifyConfigMVO
     * @throws SysException
     * @throws AppException
     * @throws RemoteException
     */
    public abstract void disableNotifyCfg(NotifyConfigMVO mvo) throws SysException, AppException, RemoteException;
}
