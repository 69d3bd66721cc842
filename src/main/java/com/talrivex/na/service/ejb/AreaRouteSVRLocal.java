package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.AreaRouteSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * Local view of the same five methods that AreaRouteSVRBean exposes publicly, without
 * RemoteException, which local EJB interfaces must not declare. A signature change here must be
 * made in the bean too.
 */
public interface AreaRouteSVRLocal extends EJBLocalObject {
    
	/**
	 * 查询地区联通频繁菜单
	 * 
	 * @param vo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
    public List queryAreaRoute(AreaRouteSVO vo) throws AppException, SysException ;
  
    /**
	 * 增加地区联通频繁菜单
	 * @param vo
	 * @throws AppException
	 * @throws SysException
	 */
    public void addAreaRoute(AreaRouteSVO vo) throws AppException, SysException ;
   
    /**
	 * 批量删除地区联通频繁菜单
	 * @param vos
	 * @throws AppException
	 * @throws SysException
	 */ 
    public void unableAreaRoute(List vos) throws AppException, SysException ;

    /**
     * 地区联通频繁菜单更新初始化
     * @param vo
     * @return
     * @throws AppException
     * @throws SysException
     */
    public AreaRouteSVO updateInitAreaRoute(AreaRouteSVO vo)  throws AppException, SysException ;
    
    /**
     * 地区联通频繁菜单更新
     * @param groupingCode
     * @param vo
     * @throws AppException
     * @throws SysException
     */
    public void updateAreaRoute(String groupingCode, AreaRouteSVO vo)  throws AppException, SysException ;
    
}
