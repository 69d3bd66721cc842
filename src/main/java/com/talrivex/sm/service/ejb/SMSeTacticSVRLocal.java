package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.SysRoleSVO;

import java.util.HashSet;
import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * In-JVM view of the role service. Arguments are passed by reference, so a VO the bean changes is
 * the caller's own object. Each call commits separately in the bean, with failures arriving as
 * SysException or AppException.
 */
public interface SMSeTacticSVRLocal extends EJBLocalObject {

	/**
	 * 条件查询
	 * 
	 * @param sysRoleSVO
	 * @param operator
	 * @return
	 * @throws SysException
	 * @throws AppException
	 */
	List findSysRole(SysRoleSVO sysRoleSVO, String operator)
			throws SysException, AppException;

	/**
	 * 添加
	 * 
	 * @param sysRoleSVO
	 * @param operator
	 * @return
	 * @throws SysException
	 * @throws AppException
	 */
	String addSysRole(SysRoleSVO sysRoleSVO, String operator)
			throws SysException, AppException;

	/**
	 * 查询同步缓存信息
	 * 
	 * @param set
	 * @param operator
	 * @return
	 * @throws SysException
	 * @throws AppException
	 * @throws Exception
	 */
	List findLatestSysRole(HashSet set, String operator) throws SysException,
			AppException, Exception;

	/**
	 * 删除
	 * 
	 * @param list
	 * @param operator
	 * @param list1
	 * @throws SysException
	 * @throws AppException
	 */
	void delSysRole(List list, String operator, List list1)
			throws SysException, AppException;

	/**
	 * 修改
	 * 
	 * @param sysRoleSVO
	 * @param operator
	 * @throws SysException
	 * @throws AppException
	 */
	void modSysRole(SysRoleSVO sysRoleSVO, String operator)
			throws SysException, AppException;

	/**
	 * 主键查询
	 * 
	 * @param sysRoleSVO
	 * @param operator
	 * @return
	 * @throws SysException
	 * @throws AppException
	 */
	SysRoleSVO findSysRoleById(SysRoleSVO sysRoleSVO, String operator)
			throws SysException, AppException;

	/**
	 * 分页查询
	 * 
	 * @param sysRoleSVO
	 * @param set
	 * @param pagInfo
	 * @param operator
	 * @return
	 * @throws Exception
	 */
	PagView findSysRolesByPage(SysRoleSVO sysRoleSVO, HashSet set,
			PagInfo pagInfo, String operator) throws Exception;

	List findSysRoleMVO(SysRoleSVO sysRoleSVO, String operator)
			throws SysException, AppException;

	/**
	 * This runs in its own transaction, separate from delSysRole, so a failure here does not undo
	 * a role deletion that already committed.
	 */
	void delSysUserRoles(List list, String operator) throws SysException,
			AppException;
}
