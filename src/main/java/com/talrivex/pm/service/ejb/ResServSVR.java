package com.talrivex.pm.service.ejb;

import com.talrivex.pm.vo.ResServMVO;
import com.talrivex.pm.vo.ResServSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/** 资源服务远程接口 */
public interface ResServSVR extends EJBObject
{
    /**
     * 查询资源服务列表
     */
    public List queryResServ(ResServMVO mvo) throws AppException, SysException,
            RemoteException;

    /**
     * 添加资源服务
     */
    public void addResServ(ResServSVO svo, ActionLogSVO actionLog)
            throws AppException, SysException, RemoteException;

    /**
     * 修改资源服务
     */
    public void updateResServ(ResServSVO svo, ActionLogSVO actionLog)
            throws AppException, SysException, RemoteException;

    /**
     * 批量废止资源服务
     */
    public void unableResServ(List ids, List actionlogs) throws AppException,
            SysException, RemoteException;

    /**
     * 生成树
     * @return List
     */
    public List getResServTreeList() throws AppException, SysException,
            RemoteException;
    
    /**
     * 查询已拥有的资源属性集
     * @return List
     */
    public List selResPrpty(String resServId) throws AppException, SysException,
            RemoteException;
    
    /**
     * 查询未拥有的资源属性集
     * @return List
     */
    public List selUnResPrpty(String resServId) throws AppException, SysException,
            RemoteException;
    
    /**
     * 清除拥有的资源属性集
     */
    public void delResPrpty(String resServId) throws AppException, SysException,
            RemoteException;
    
    /**
     * 添加拥有的资源属性集
     */
    public void addResPrpty(List mvo) throws AppException, SysException,
            RemoteException;
}
