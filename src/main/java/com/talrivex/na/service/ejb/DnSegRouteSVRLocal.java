package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.DnSegRouteSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * Local view of the same five DnSegRouteSVRBean methods. Local EJB interfaces may not declare
 * RemoteException, so only the bean's two application exceptions appear. Signatures here, in
 * DnSegRouteSVR and in the bean must stay identical.
 */
public interface DnSegRouteSVRLocal extends EJBLocalObject {
   
    /**
     * DN段频繁菜单列表查询服务
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     */
    public List queryDnSegRoute(DnSegRouteSVO vo) throws AppException, SysException;
   
    /**
     * 增加dn段频繁菜单
     * @param vo
     * @throws AppException
     * @throws SysException
     */
    public void addDnSegRoute(DnSegRouteSVO vo) throws AppException, SysException;
    
    /**
     * 批量删除dn段频繁菜单
     * @param vos
     * @throws AppException
     * @throws SysException
     */
    public void unableDnSegRoute(List vos) throws AppException, SysException;
    
    /**
     * dn段频繁菜单更新初始化
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     */
    public DnSegRouteSVO updateInitDnSegRoute(DnSegRouteSVO vo) throws AppException, SysException;
    
    /**
     * dn段频繁菜单更新
     * @param inGroupCode
     * @param vo
     * @throws AppException
     * @throws SysException
     */
    public void updateDnSegRoute(String inGroupCode, DnSegRouteSVO vo) throws AppException, SysException;
    
}
