package com.talrivex.gis.service.ejb;

import com.talrivex.gis.vo.NetRouterSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.SysUserExtendedMVO;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * Remote interface for route management. Every method throws AppException, SysException and
 * RemoteException. Queries and the preview return a Map. findNetRouter returns a single
 * NetRouterSVO, and initRouterCfg takes that VO type as input. unableNetRouter takes the route id
 * and a SysUserExtendedMVO instead of a GenericVO. Arguments and results cross a remote boundary,
 * so they are passed by value and must be serializable.
 */
public interface NetRouterSVR extends EJBObject
{

    /**
     * 查询路由管理信息
     *
     * @param requestVO
     *            GenericVO
     * @param pageInfo
     *            PagInfo
     * @return Map
     * @throws RemoteException
     */
    public Map queryNetRouter(GenericVO requestVO,PagInfo pageInfo) throws AppException,SysException,RemoteException;

    /**
     * 生成路由图
     *
     * @param netRouterSVO
     *            NetRouterSVO
     * @return Map
     * @throws RemoteException
     */
    public Map initRouterCfg(NetRouterSVO netRouterSVO) throws AppException,SysException,RemoteException;

    /**
     * 调整路由关系
     *
     * @param genericVO
     *            GenericVO
     * @throws RemoteException
     */
    public void changeNetRouteCfg(GenericVO genericVO) throws AppException,SysException,RemoteException;

    /**
     * 预览生成的路由信息
     *
     * @param genericVO
     *            GenericVO
     * @return Map
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public Map previewNetRouter(GenericVO genericVO) throws AppException,SysException,RemoteException;

    /**
     * 生成新的路由信息
     *
     * @param requestVO
     *            GenericVO
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public void addNetRouter(GenericVO requestVO) throws AppException,SysException,RemoteException;

    /**
     * 重新生成路由信息
     *
     * @param genericVO
     *            GenericVO
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public void updateNetRouter(GenericVO genericVO) throws AppException,SysException,RemoteException;


    /**
     * 查询路由信息
     *
     * @param genericVO
     *            GenericVO
     * @return NetRouterSVO
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public NetRouterSVO findNetRouter(GenericVO genericVO) throws AppException,SysException,RemoteException;

    /**
     * 废止路由管理信息
     * @param id String
     * @param userEx SysUserExtendedMVO
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public void unableNetRouter(String id, SysUserExtendedMVO userEx) throws AppException,SysException,RemoteException;


}
