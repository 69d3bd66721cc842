package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.DnSegRouteSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote view of DnSegRouteSVRBean. Each bean method has a twin here with RemoteException added,
 * as EJBObject requires. Any other failure inside the bean reaches the caller as SysException,
 * because the bean wraps it after rollback. unableDnSegRoute takes a raw List handled in one
 * transaction.
 */
public interface DnSegRouteSVR extends EJBObject {
   
    /**
     * DN段频繁菜单列表查询服务
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public List queryDnSegRoute(DnSegRouteSVO vo) throws AppException, SysException, RemoteException;
   
    /**
     * 增加dn段频繁菜单
     * @param vo
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public void addDnSegRoute(DnSegRouteSVO vo) throws AppException, SysException, RemoteException;
  
    /**
     * 批量删除dn段频繁菜单
     * @param vos
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public void unableDnSegRoute(List vos) throws AppException, SysException, RemoteException;
 
     /**
      * dn段频繁菜单更新初始化
      * @param vo
      * @return
      * @throws AppException
      * @throws SysException
      * @throws RemoteException  
      */
    public DnSegRouteSVO updateInitDnSegRoute(DnSegRouteSVO vo) throws AppException, SysException, RemoteException;
   
    /**
     * dn段频繁菜单更新
     * @param inGroupCode
     * @param vo
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public void updateDnSegRoute(String inGroupCode, DnSegRouteSVO vo) throws AppException, SysException, RemoteException;
   
}
