package com.talrivex.nm.service.ejb;

import com.talrivex.nm.vo.NotifyConfigMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * This is the local view of the notify configuration bean. Calls stay inside the container, so no
 * RemoteException is declared, and mvo is passed by reference rather than copied. The bean's
 * methods must match these names and parameters, because the container dispatches each call to the
 * bean method with the same signature.
 */
public interface NotifyCfgSVRLocal extends EJBLocalObject {
    /**
    * 信息对象查询
    * @param mvo NotifyConfigMVO
    * @return List
    * @throws EJBException
    * @throws SysException
    * @throws AppException
    */
    public abstract List queryNotifyCfg(NotifyConfigMVO mvo) throws EJBException, SysException, AppException;
    /**
     * 信息对象查询
     * @param mvo NotifyConfigMVO
     * @return NotifyConfigMVO
     * @throws AppException
     * @throws SysException
     */
    public abstract NotifyConfigMVO queryNotifyCfgMVO(NotifyConfigMVO mvo) throws AppException, SysException;
    /**
     * 信息新增
     * @param mvo NotifyConfigMVO
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public abstract void addNotifyCfg(NotifyConfigMVO mvo) throws EJBException, SysException, AppException;
    /**
     * 更新操作
     * @param mvo NotifyConfigMVO
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public abstract void updateNotifyCfg(NotifyConfigMVO mvo) throws EJBException, SysException, AppException;
    /**
     * 删除操作
     * @param mvo NotifyConfigMVO
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public abstract void deleteNotifyCfg(NotifyConfigMVO mvo) throws EJBException, SysException, AppException;
    /**
     * 停用操作
     * @param mvo NotifyConfigMVO
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public abstract void disableNotifyCfg(NotifyConfigMVO mvo) throws EJBException, SysException, AppException;

}
