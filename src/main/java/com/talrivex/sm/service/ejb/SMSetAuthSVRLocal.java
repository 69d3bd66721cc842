/*
 * Declares the local, in-container view of a session bean that reads and changes how roles, users
 * and function nodes are assigned to each other. Because it extends EJBLocalObject, calls run in
 * the caller's JVM and declare only SysException and AppException, with no RemoteException.
 * Clients get an instance through SMSetAuthSVRLocalHome.create(). Most operations also take a
 * localNetId that is passed through to the implementation. Each list parameter or result is a raw
 * List, so the caller and the implementation must agree on its element type.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.FuncNodeSVO;
import com.talrivex.sm.vo.FuncNodeTreeSVO;
import com.talrivex.sm.vo.SysRoleSVO;
import com.talrivex.sm.vo.SysUserRoleSVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

public abstract interface SMSetAuthSVRLocal
  extends EJBLocalObject
{
  public abstract List findFuncAllocBySysRoleNotInSet(String sysRoleId, String localNetId)
    throws SysException, AppException;

  public abstract List findFuncNodeTree(FuncNodeTreeSVO funcNodeTreeSVO, String localNetId)
    throws SysException, AppException;

  public abstract List findFuncNodeVOsBySysUserAuthNew(String sysUserId, String funcNodeId, String funcType, String localNetId, String areaId, String state)
    throws SysException, AppException;

  public abstract void addSysRoleAlloc(List sysRoleAllocs, String localNetId)
    throws SysException, AppException;

  public abstract void delSysRoleAlloc(List sysRoleAllocs, String localNetId)
    throws SysException, AppException;

  public abstract List findFuncAllocBySysUserNotInSet(String sysUserId, String localNetId)
    throws SysException, AppException;

  /**
   * Unlike the role allocation methods, the user allocation add and delete take no localNetId.
   */
  public abstract void addSysUserAlloc(List sysUserAllocs)
    throws SysException, AppException;

  public abstract void delSysUserAlloc(List sysUserAllocs)
    throws SysException, AppException;

  public abstract List findSysRoleAllowAuth(SysRoleSVO sysRoleSVO)
    throws SysException, AppException;

  public abstract List findSysUserRole(SysUserRoleSVO sysUserRoleSVO, String localNetId)
    throws SysException, AppException;

  public abstract void addSysUserRole(List sysUserRoles, String localNetId)
    throws SysException, AppException;

  public abstract void delSysUserRole(List sysUserRoles, String localNetId)
    throws SysException, AppException;

  public abstract List fincFuncNodeByVo(FuncNodeSVO funcNodeSVO)
    throws AppException, SysException;

  /**
   * This overload of findSysRoleAllowAuth also takes a localNetId, and the compiler picks it only
   * when two arguments are given.
   */
  public abstract List findSysRoleAllowAuth(SysRoleSVO sysRoleSVO, String localNetId)
    throws SysException, AppException;
}
