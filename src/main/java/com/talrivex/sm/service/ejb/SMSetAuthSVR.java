/*
 * Remote interface for permission work. It reads function-node trees and lists and looks up a
 * role's or a user's function allocations. It also grants and revokes role rights, user rights and
 * user-role links. Each method can throw RemoteException as well as SysException and AppException,
 * because calls cross the EJB remote boundary. Grant and revoke methods take a List, so a whole
 * batch goes in one call. SMSetAuthSVRBean has methods with the same names and parameters, minus
 * RemoteException.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.FuncNodeSVO;
import com.talrivex.sm.vo.FuncNodeTreeSVO;
import com.talrivex.sm.vo.SysRoleSVO;
import com.talrivex.sm.vo.SysUserRoleSVO;

import java.util.List;

/**
 * 安全/权限远程组件接口
 */
public interface SMSetAuthSVR extends javax.ejb.EJBObject {

	/**
	 * 根据系统角色查找功能节点分配信息
	 * @param sysRoleId。 系统角色ID
	 */
	public List findFuncAllocBySysRoleNotInSet(String sysRoleId, String processId) throws SysException, AppException,
			java.rmi.RemoteException;

	/**
	 * 查找功能节点树
	 * @param fnTreeSvo。 功能节点树的输入条件
	 */
	public List findFuncNodeTree(FuncNodeTreeSVO fnTreeSvo, String processId) throws SysException, AppException,
			java.rmi.RemoteException;

	/**
	 * 查找功能节点列表
	 */
	public List findFuncNodeVOsBySysUserAuthNew(String suId, String sId, String fId, String rolId, String areaId,
			String processId) throws SysException, AppException, java.rmi.RemoteException;

	/**
	 * 系统角色权限分配
	 * @param sra。系统角色权限列表
	 */
	public void addSysRoleAlloc(List sra, String processId) throws SysException, AppException, java.rmi.RemoteException;

	/**
	 * 系统角色权限回收
	 * @param sra。系统角色权限列表
	 */
	public void delSysRoleAlloc(List sra, String processId) throws SysException, AppException, java.rmi.RemoteException;

    /**
     *根据系统用户查找功能节点分配信息
     *@param userId 系统用户ID
     */
    public List findFuncAllocBySysUserNotInSet(String userId,String processId)
    throws SysException,AppException,java.rmi.RemoteException;
    
	/**
	 * 系统用户权限分配
	 * @param sra。系统用户权限列表
	 */
	public void addSysUserAlloc(List sra) throws SysException, AppException, java.rmi.RemoteException;

	/**
	 * 系统用户权限回收
	 * @param sra。系统用户权限列表
	 */
	public void delSysUserAlloc(List sra) throws SysException, AppException, java.rmi.RemoteException;

	/**
	 * 查找系统角色列表/查找系统角色可维护的权限范围
	 * @param sysRVo。系统角色vo
	 */
	public List findSysRoleAllowAuth(SysRoleSVO sysRVo) throws SysException, AppException, java.rmi.RemoteException;

	/**
	 * 查找系统用户角色列表
	 * @param svo。sysuservorole Identifying attributes
	 */
	public List findSysUserRole(SysUserRoleSVO svo, String processId) throws SysException, AppException,
			java.rmi.RemoteException;

	/**
	 * 系统用户角色分配
	 * @param svo。svo
	 */
	public void addSysUserRole(List svo, String processId) throws SysException, AppException, java.rmi.RemoteException;

	/**
	 * 系统用户角色回收
	 * @param svo。svo
	 */
	public void delSysUserRole(List svo, String processId) throws SysException, AppException, java.rmi.RemoteException;

	/**
	 * 查找功能节点
	 * @param svo。功能节点查询条件
	 */
	public List fincFuncNodeByVo(FuncNodeSVO svo) throws AppException, SysException, java.rmi.RemoteException;

	/**
	 * Overload of findSysRoleAllowAuth that also takes areaId. The bean passes both to
	 * SysUserRoleDOM, while the one-argument form passes only the role VO.
	 */
	public List findSysRoleAllowAuth(SysRoleSVO sysRVo, String areaId) throws SysException, AppException,
			java.rmi.RemoteException;
}
