package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.SysRoleSVO;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote view of the role service. Every method declares RemoteException, as EJB remote interfaces
 * require, and arguments are copied across the call, so changes the bean makes to a passed VO do
 * not reach the caller.
 */
public interface SMSeTacticSVR extends EJBObject {
	List findSysRole(SysRoleSVO sysRoleSVO,
			String obj) throws SysException, AppException,
			RemoteException;

	/**
	 * * 添加系统角色信息
	 * 
	 * @param sysRoleSVO
	 *            系统角色vo
	 * @param obj
	 *            操作者的身份标识
	 * @return String
	 * @throws exception
	 */
	String addSysRole(SysRoleSVO sysRoleSVO,
			String obj) throws SysException, AppException,
			RemoteException;

	/**
	 * 查询系统角色
	 * 
	 * @param obj1
	 *            缓存变更信息SET
	 * @param obj
	 *            操作者的身份标识
	 * @return List service列表
	 */
	List findLatestSysRole(HashSet obj1,String obj) throws SysException,
			AppException, Exception, RemoteException;

	/**
	 * 删除系统角色
	 * 
	 * @param list
	 *            系统角色列表
	 * @param obj
	 *            操作者的身份标识
	 * @throws exception
	 */
	void delSysRole(List list, String obj, List list1)
			throws SysException, AppException, RemoteException;

	/**
	 * In the bean, each call commits on its own or rolls back on any exception.
	 */
	void modSysRole(SysRoleSVO sysRoleSVO, String obj)
			throws SysException, AppException, RemoteException;

	/**
	 * 主键查询
	 * 
	 * @param sysRoleSVO
	 * @param obj
	 * @return
	 * @throws SysException
	 * @throws AppException
	 * @throws RemoteException
	 */
	SysRoleSVO findSysRoleById(SysRoleSVO sysRoleSVO, String obj)
			throws SysException, AppException, RemoteException;

	/**
	 * 页面条件查询
	 * 
	 * @param sysRoleSVO
	 * @param obj1
	 * @param pageInfo
	 * @param obj
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	PagView findSysRolesByPage(SysRoleSVO sysRoleSVO, HashSet obj1,
			PagInfo pageInfo, String obj) throws Exception,
			RemoteException;

	List findSysRoleMVO(SysRoleSVO sysRoleSVO1, String obj)
			throws SysException, AppException, RemoteException;

	/**
	 * This runs in a transaction separate from delSysRole, so deleting roles and user-role links
	 * through two calls does not roll back together.
	 */
	void delSysUserRoles(List list, String obj) throws SysException,
			AppException, RemoteException;
}
