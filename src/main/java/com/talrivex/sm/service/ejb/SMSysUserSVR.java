package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.ConstraintAndPriviledgeSVO;
import com.talrivex.sm.vo.FuncNodeTreeAllMVO;
import com.talrivex.sm.vo.LoginLogMVO;
import com.talrivex.sm.vo.LoginLogSVO;
import com.talrivex.sm.vo.SysUserAllocSVO;
import com.talrivex.sm.vo.SysUserBarMVO;
import com.talrivex.sm.vo.SysUserBarSVO;
import com.talrivex.sm.vo.SysUserExtMVO;
import com.talrivex.sm.vo.SysUserExtendedMVO;
import com.talrivex.sm.vo.SysUserMVO;
import com.talrivex.sm.vo.SysUserSVO;
import com.talrivex.sm.vo.WorkAreaMVO;
import com.talrivex.sm.vo.WorkAreaSVO;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * <p>标题: 省份个性化组件</p>
 */

public interface SMSysUserSVR extends EJBObject{
	
	/**
	 * Returns a Map rather than a typed VO, so callers and the implementing bean must agree on its
	 * keys. Unlike the two login overloads below, it takes loginNo alongside the user object.
	 * Every method of this remote interface also throws RemoteException.
	 */
	public Map osslogin(SysUserMVO userMVO, String loginNo) throws AppException,SysException, RemoteException;
	
	/**
	 *
	* 方法名 login
	* @param userSVO
	* @param message
	* @return
	* @throws AppException
	* @throws SysException
	 */
	public SysUserExtendedMVO login(SysUserSVO userSVO, SysUserExtendedMVO message) throws AppException,SysException, RemoteException;
    
    /**
     *
    * 方法名 login
    * @param userMVO
    * @return
    * @throws AppException
    * @throws SysException
     */
    public SysUserExtendedMVO login(SysUserMVO userMVO) throws AppException,SysException, RemoteException;
    /**
     *
    * 方法名 getSysUser
    * 功能描述： 通过传入的SysUserSVO对象来获得一个用户
    * @param sysUserSvo
    * @param loginNo
    * @return
    * @throws SysException
    * @throws AppException
     */
    public SysUserSVO getSysUser(SysUserSVO sysUserSvo, String loginNo) 
    		throws AppException,SysException, RemoteException ;
 
	 /**
	 *
	* 方法名 modSysUser
	* 功能描述： 用户会话信息更新功能
	* @param sysUserSvo
	* @param loginNo   
	 */
	public void modSysUser(SysUserSVO sysUserSvo,String loginNo)
					throws SysException, AppException, RemoteException;

	/**
	 *
	* 方法名 getFuncNodeTreeAllVO
	* 功能描述： 获取功能树
	* @param orgId
	* @param loginNo
	* @return
	* @throws SysException
	* @throws AppException
	 */
	public FuncNodeTreeAllMVO getFuncNodeTreeAllVO(String orgId,String loginNo)
			throws AppException,SysException, RemoteException ;
	/**
	 * Same parameters and return type as getFuncNodeTreeAllVO above, under a differently spelled
	 * name. Check which one a caller means before changing either.
	 */
	public FuncNodeTreeAllMVO getFunNodeTreeAllMVO(String orgId,String loginNo)
			throws SysException, AppException, RemoteException ;
	
	/**
	 *
	* 方法名 addSysUserBar
	* 功能描述： 系统用户标签新增功能
	* @param sysUserBarSVO
	* @param loginNo
	* @return
	* @throws SysException
	* @throws AppException
	 */
	public String addSysUserBar(SysUserBarSVO sysUserBarSVO,String loginNo)
			throws SysException, AppException, RemoteException ;
	
	/**
	 *
	* 方法名 findSysUserBar
	* 功能描述： 系统用户标签查询功能
	* @param sysUserBarSVO
	* @param loginNo
	* @return
	* @throws SysException
	* @throws AppException
	 */
	public List findSysUserBar(SysUserBarSVO sysUserBarSVO,String loginNo)
			throws SysException, AppException, RemoteException ;
	
	/**
	 *
	* 方法名 logout
	* 功能描述： 注销
	* @param vo
	* @param loginNo
	* @throws SysException
	* @throws AppException
	 */
	public void logout(LoginLogSVO vo, String loginNo)
			throws SysException, AppException, RemoteException ;
	

	/**
	 * Looks up one user by the key held in vo.
	 */
	public SysUserSVO findSysUserByPK(SysUserSVO vo, String loginNo)
			throws SysException, AppException, RemoteException ;
	
	/**
	 * Paged user query. Unlike the other paging methods here it takes no conditions set and
	 * declares only SysException and AppException, not Exception.
	 */
	public PagView findSysUsersForPage(SysUserExtMVO sysUserMVO, PagInfo pagInfo, String loginNo)
			throws SysException, AppException, RemoteException ;
	
	/**
	 * Takes a SysUserAllocSVO despite the parameter name sysUserSVO.
	 */
	public List findSysUserAllocListBySysUserId(SysUserAllocSVO sysUserSVO, String loginNo)
			throws SysException, AppException, RemoteException ;
	
	/**
	 * The parameter is a SysUserAllocSVO, the same type as in findSysUserAllocListBySysUserId,
	 * although it is named sysUserMVO.
	 */
	public List findSysRoleAllocListBySysUserId(SysUserAllocSVO sysUserMVO, String loginNo)
			throws SysException, AppException, RemoteException ;
	
	/**
	 * The parameter is a ConstraintAndPriviledgeSVO although it is named sysUserMVO.
	 */
	public List findConstraintAndPriviledgeListBySysUserId(ConstraintAndPriviledgeSVO sysUserMVO, String loginNo) 
			throws SysException, AppException, RemoteException ;
	
	/**
	 * Declares plain Exception, so callers must catch Exception.
	 */
	public PagView findLoginLogMVOByPage(LoginLogMVO loginLogMVO, HashSet conditions, PagInfo pagInfo, String loginNo) 
			throws Exception, RemoteException ;
	
	/**
	 * Unpaged counterpart of findLoginLogMVOByPage; it also declares plain Exception.
	 */
	public List findLoginLogMVO(LoginLogMVO loginLogMVO, String loginNo) 
			throws Exception, RemoteException ;

	/**
	 * Like findSysUserBarMVOByVO, this finder takes no loginNo.
	 */
	public List find(LoginLogMVO loginLogMVO) 
			throws SysException, AppException, RemoteException ;

	/**
	 *
	* 方法名 findSysUserBarMVOByPage
	* 功能描述： 系统登录设备标签
	* @param sysUserBarMVO
	* @param conditions
	* @param pagInfo
	* @param loginNo
	* @return
	* @throws Exception
	 */
	public PagView findSysUserBarMVOByPage(SysUserBarMVO sysUserBarMVO,HashSet conditions,PagInfo pagInfo,String loginNo) 
			throws Exception, RemoteException;
	
	/**
	 *
	* 方法名 findSysUserBarMVOByVO
	* 功能描述： 登录设备标签查询，用于校验新增设备标签是否已存在
	* @param sysUserBarMVO
	* @return
	* @throws SysException
	* @throws AppException
	 */
	public List findSysUserBarMVOByVO(SysUserBarMVO sysUserBarMVO)
			throws SysException, AppException, RemoteException;
	
	/**
	 *
	* 方法名 addSysUserBars
	* 功能描述： 登录设备标签新增
	* @param sysUserBarSVOs
	* @param loginNo
	* @param vos
	* @throws SysException
	* @throws AppException
	 */
	public void addSysUserBars(List sysUserBarSVOs, String loginNo, List vos)
			throws SysException, AppException, RemoteException;
	
	/**
	 *
	* 方法名 deleteSysUserBars
	* 功能描述： 系统用户标签删除功能
	* @param sysUserBarSVOs
	* @param loginNo
	* @param vos
	* @throws SysException
	* @throws AppException
	 */
	public void deleteSysUserBars(List sysUserBarSVOs, String loginNo, List vos)
			throws SysException, AppException, RemoteException;
	
	/**
	 *
	* 方法名 restartSysUserBars
	* 功能描述： 系统用户标签修改功能
	* @param sysUserBarSVOs
	* @param vos
	* @throws SysException
	* @throws AppException
	 */
	public void restartSysUserBars(List sysUserBarSVOs, List vos)
			throws SysException, AppException, RemoteException;


	/**
	 *
	* 方法名 findFuncNodeForLogin
	* 功能描述： 系统登录页面菜单查询
	* @param orgId
	* @param loginNo
	* @return
	* @throws SysException
	* @throws AppException
	 */
	public List findFuncNodeForLogin(String orgId,String loginNo)
					throws SysException, AppException, RemoteException;
	
	
	/**
	 * Overload of findFuncNodeForLogin that adds PagInfo and returns a PagView page instead of the
	 * full List. Java picks the overload from the argument count.
	 */
	public PagView findFuncNodeForLogin(String orgId,PagInfo pagInfo,String loginNo)
			throws SysException, AppException, RemoteException;
	

	
	/**
	 * 过渡触点：查询工单数量
	 * @param orgId
	 * @param areaId
	 * @param loginNo
	 * @return String
	 * @throws AppException
	 * @throws SysException
	 */
	public String getFetchOrderCount(String orgId, String areaId, String loginNo)throws AppException, SysException, RemoteException;	
	
	/**
	 * 过渡触点：查询退单数量
	 * @param orgId
	 * @param areaId
	 * @param loginNo
	 * @return int
	 * @throws AppException
	 * @throws SysException
	 */
	public int getReturnOrderCount(String orgId, String areaId, String loginNo)
			throws AppException, SysException, RemoteException;
	
	/**
	 * 过渡触点：查询追单数量
	 * @param orgId
	 * @param areaId
	 * @param loginNo
	 * @return int
	 * @throws AppException
	 * @throws SysException
	 */
	public int getZhuiDanOrderCount(String orgId, String areaId, String loginNo)
			throws AppException, SysException, RemoteException;
	
	/**
	 * 过渡触点：查询返单数量
	 * @param orgId
	 * @param areaId
	 * @param loginNo
	 * @return int
	 * @throws AppException
	 * @throws SysException
	 */
	public int getBackOrderCount(String orgId, String areaId, String loginNo)
			throws AppException, SysException, RemoteException;
	
	/**
	 * 过渡触点：催单数量
	 * @param orgId
	 * @param areaId
	 * @param loginNo
	 * @return int
	 * @throws AppException
	 * @throws SysException
	 */
	public int getPressOrderCount(String orgId, String areaId, String loginNo)
			throws AppException, SysException, RemoteException;

	/**
	 * 过渡触点：查询异常归档工单数
	 * @param orgId
	 * @param areaId
	 * @param loginNo
	 * @return int
	 * @throws AppException
	 * @throws SysException
	 */	
	public int getExceptionOrderCount(String orgId, String areaId, String loginNo)
			throws AppException, SysException, RemoteException;


	/**
	 * 过渡触点：查询工单数量
	 * @param orgId
	 * @param areaId
	 * @param loginNo
	 * @return String
	 * @throws AppException
	 * @throws SysException
	 */
	
	public String getFetchOrderCountAll(String orgId, String areaId, String loginNo)
	throws AppException, SysException, RemoteException;
	
	/**
	 * 过渡触点：查询退单数量
	 * @param orgId
	 * @param areaId
	 * @param loginNo
	 * @return int
	 * @throws AppException
	 * @throws SysException
	 */
	
	public int getReturnOrderCountAll(String orgId, String areaId, String loginNo)
	throws AppException, SysException, RemoteException;
	
	/**
	 * 过渡触点：查询追单数量
	 * @param orgId
	 * @param areaId
	 * @param loginNo
	 * @return int
	 * @throws AppException
	 * @throws SysException
	 */
	
	public int getZhuiDanOrderCountAll(String orgId, String areaId, String loginNo)
	throws AppException, SysException, RemoteException;
	
	/**
	 * 过渡触点：查询返单数量
	 * @param orgId
	 * @param areaId
	 * @param loginNo
	 * @return int
	 * @throws AppException
	 * @throws SysException
	 */
	
	public int getBackOrderCountAll(String orgId, String areaId, String loginNo)
	throws AppException, SysException, RemoteException;
	
	/**
	 * 过渡触点：催单数量
	 * @param orgId
	 * @param areaId
	 * @param loginNo
	 * @return int
	 * @throws AppException
	 * @throws SysException
	 */
	
	public int getPressOrderCountAll(String orgId, String areaId, String loginNo)
	throws AppException, SysException, RemoteException;
	
	
	/**
	 * 过渡触点：查询异常归档工单数
	 * @param orgId
	 * @param areaId
	 * @param loginNo
	 * @return int
	 * @throws AppException
	 * @throws SysException
	 */
	
	public int getExceptionOrderCountAll(String orgId, String areaId, String loginNo)
	throws AppException, SysException, RemoteException;
	
	
	/**
	 * 过渡触点：根据地区ID，批量查询工单信息
	 * @param orgId
	 * @param areaId
	 * @param loginNo
	 * @param jsonString
	 * @return Map
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	
	public Map getOrderCountAll(String orgId,String areaId,String loginNo,String jsonString)
	throws AppException, SysException,RemoteException ;
	
	
	
	
	/**
	 * 根据复合条件查询SysUserSvo
	 * @param sysUserSVO
	 * @param operator
	 * @return SysUserSVO
	 */
	public SysUserSVO findSysUser(SysUserSVO sysUserSVO,String operator)
	throws SysException, AppException, RemoteException;
	
	/**
	 * 更新用户附加信息
	 * @param sysUserSVO
	 * @throws SysException
	 * @throws AppException
	 */
	public void updateSysUser(SysUserSVO sysUserSVO,String operator)
	throws SysException, AppException, RemoteException;
	
	/**
	 *
	* 方法名 findWorkAreasBySystemStaff
	* 功能描述： 查询操作人员所有地州市区域信息包括属下区域信息
	* @param workAreaSVO
	* @param loginNo 操作员工号
	* @param operator
	* @return
	* @throws AppException
	* @throws SysException
	 */
	public List findWorkAreasBySystemStaff(WorkAreaSVO workAreaSVO,String loginNo,String operator)
    throws AppException, SysException, RemoteException;
	
	/**
	 *
	* 方法名 findWorkAreasBySystemStaffByMobile
	* 功能描述： 查询操作人员所有地州市区域信息包括属下区域信息
	* @param workAreaMVO
	* @param loginNo
	* @param operator
	* @return
	* @throws AppException
	* @throws SysException
	 */
	public List findWorkAreasBySystemStaffByMobile(WorkAreaMVO workAreaMVO,String loginNo,String operator)
    throws AppException, SysException, RemoteException;
	
	
	/**
	 * Keyed by staffId and accessNo. Like the two login overloads, it takes no loginNo.
	 */
	public List getStaffLocalNetVOs(String staffId, String accessNo)
		throws SysException, AppException, RemoteException;

}
