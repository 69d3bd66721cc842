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

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBLocalObject;

/**
 * System User Service for Generic business method SMSysUserSVRBean service
 * level EJB Bean component - Local Interface
 */
public interface SMSysUserSVRLocal extends EJBLocalObject {

	/**
	 * ossLogin 登录
	 * @param inSysUserMVO SysUserMVO
	 * @param ipAddr ipAddr
	 * @throw AppException
	 */
	public java.util.Map osslogin(SysUserMVO inSysUserMVO, String ipAddr)
			throws AppException, SysException;

	/**
	 * login 登录
	 * 
	 * @param outSysUserSVO
	 *            SysUserSVO
	 * @param inSysUserExtendedMVO
	 *            SysUserExtendedMVO
	 * @return SysUserExtendedMVO
	 * @throw AppException
	 */
	public SysUserExtendedMVO login(SysUserSVO outSysUserSVO,
			SysUserExtendedMVO inSysUserExtendedMVO) throws AppException,
			SysException;

	/**
	 * login
	 * 
	 * @param inSysUserMVO SysUserMVO
	 * @return SysUserExtendedMVO
	 * @throw AppException
	 */
	public SysUserExtendedMVO login(SysUserMVO inSysUserMVO)
			throws AppException, SysException;

	/**
	 * 通过OUTSysUserSVO得到系统用户VO
	 * 
	 * @param inSysUserSVO
	 *            OUTSysUserSVO
	 * @return SysUserSVO
	 * @throw AppException, SysException
	 */
	public SysUserSVO getSysUser(SysUserSVO inSysUserSVO, String staffID)
			throws AppException, SysException;

	/**
	 * 修改系统用户信息 此方法主要用于用户的修改信息信息
	 * 
	 * @param inSysUserSVO
	 *            SysUserSVO
	 * @throw AppException, SysException
	 */
	public void modSysUser(SysUserSVO inSysUserSVO, String operatorId)
			throws SysException, AppException;

	/**
	 * 根据系统用户VO返回一个树型结构的对象
	 * 
	 * @param sysUserId
	 *            String
	 * @return FuncNodeTreeAllMVO
	 * @throw AppException或SysException
	 */
	public FuncNodeTreeAllMVO getFuncNodeTreeAllVO(String sysUserId,
			String operatorId) throws AppException, SysException;

	/**
	 * 根据传入的参数增加一个用户通道
	 * 
	 * @param inSysUserBarSVO
	 *            SysUserBarSVO
	 * @retur String regSysUserId
	 * @throws com.talrivex.pub.exception.AppException
	 * @throws com.talrivex.pub.exception.SysException
	 */
	public String addSysUserBar(SysUserBarSVO inSysUserBarSVO,
			String operatorId) throws SysException, AppException;

	/**
	 * 根据传入的参数查询用户通道
	 * 
	 * @param inSysUserBarSVO
	 *            SysUserBarSVO
	 * @retur List outSysUserBarSVOs
	 * @throws com.talrivex.pub.exception.AppException
	 * @throws com.talrivex.pub.exception.SysException
	 */
	public List findSysUserBar(SysUserBarSVO inSysUserBarSVO, String operatorId)
			throws SysException, AppException;

	/**
	 * logout 注销
	 * 
	 * @param inLoginLogSVO
	 *            LoginLogSVO
	 */
	public void logout(LoginLogSVO inLoginLogSVO, String operatorId)
			throws SysException, AppException;

	/**
	 * 根据主键查询用户信息
	 * 
	 * @param SysUserSVO
	 *            SysUserSVO
	 * @throws SysException,AppException
	 * @return SysUserSVO
	 */
	public SysUserSVO findSysUserByPK(SysUserSVO sysUserSVO, String OPERID)
			throws SysException, AppException;

	/**
	 * 根据用户Id查询其所拥有的权限的树型结构
	 * 
	 * @param sysUserId
	 *            String
	 * @throws SysException,AppException
	 * @return FuncNodeTreeAllMVO
	 */
	public FuncNodeTreeAllMVO getFunNodeTreeAllMVO(String sysUserId,
			String operatorId) throws SysException, AppException;

	/**
	 * 根据条件分页查询用户
	 * 
	 * @param sysUserExtMVO
	 *            SysUserExtMVO
	 * @throws SysException,AppException
	 * @return PagView
	 */
	public PagView findSysUsersForPage(SysUserExtMVO sysUserExtMVO,
			PagInfo pagInfo, String operatorId) throws SysException,
			AppException;

	/**
	 * 根据用户ID查询
	 * 
	 * */
	public List findSysUserAllocListBySysUserId(SysUserAllocSVO sysUserAllocSVO,
			String operatorId) throws SysException, AppException;

	/**
	 * SM0104D7：登录时角色分配多工号查询
	 * 
	 * */
	public List findSysRoleAllocListBySysUserId(SysUserAllocSVO sysUserAllocSVO,
			String operatorId) throws SysException, AppException;

	/**
	 * SM0104D6：限制和特权设定多工号查询
	 * 
	 * */
	public List findConstraintAndPriviledgeListBySysUserId(
			ConstraintAndPriviledgeSVO constraintAndPriviledgeSVO,
			String operatorId) throws SysException, AppException;

	/**
	 * SM0106：操作日志查询
	 * 
	 * @param LoginLogMVO
	 *            loginLogMVO
	 * @param HashSet
	 *            statement
	 * @param PagInfo
	 *            pagInfo
	 * @return
	 * @throws Exception
	 */
	public PagView findLoginLogMVOByPage(LoginLogMVO inMVO, HashSet statement,
			PagInfo pagInfo, String operatorId) throws Exception;

	/**
	 * @param LoginLogMVO
	 *            inLoginLogMVO
	 * @return List
	 * @throws Exception
	 */
	public List findLoginLogMVO(LoginLogMVO inLoginLogMVO, String operatorId)
			throws Exception;

	/**
	 * @param LoginLogMVO
	 *            inLoginLogMVO
	 * @return List
	 * @throws com.talrivex.pub.exception.AppException
	 * @throws com.talrivex.pub.exception.SysException
	 */
	public List find(LoginLogMVO inLoginLogMVO) throws AppException,
			SysException;

	/**
	 * @param SysUserBarMVO
	 *            sysUserBarMVO
	 * @param HashSet
	 *            statement
	 * @param PagInfo
	 *            pagInfo
	 * @param operatorId
	 *            String
	 * @return PagView
	 * @throws Exception
	 */
	public PagView findSysUserBarMVOByPage(SysUserBarMVO sysUserBarMVO,
			HashSet statement, PagInfo pagInfo, String operatorId)
			throws Exception;

	/**
	 * @param SysUserBarMVO
	 *            sysUserBarMVO
	 * @return List
	 * @throws SysException
	 */
	public List findSysUserBarMVOByVO(SysUserBarMVO sysUserBarMVO)
			throws AppException, SysException;

	/**
	 * @param sysUserBars
	 *            List
	 * @return void
	 * @throws SysException
	 */
	public void addSysUserBars(List sysUserBars, String staffId, List channels)
			throws AppException, SysException;

	/**
	 * @param sysUserBars
	 *            List
	 * @return void
	 * @throws SysException
	 */
	public void deleteSysUserBars(List sysUserBars, String staffId, List channels2)
			throws AppException, SysException;
    
	/**
	 * @param sysUserBars
	 *            List
	 * @return void
	 * @throws SysException
	 */
	public void restartSysUserBars(List sysUserBars, List channels)
			throws AppException, SysException;
	
	/**
	 * SM0116D2：菜单查询
	 * 
	 * @throw SysException, AppException
	 */
	public List findFuncNodeForLogin(String sysUserId, String operatorId)
			throws SysException, AppException;

	/**
	 * SM0116D2：菜单查询 分页
	 */
	public PagView findFuncNodeForLogin(String sysUserId, PagInfo pageInfo,
			String operatorId) throws SysException, AppException;

	/**
	 * SM0119：工作台信息
	 * 
	 * @throw SysException, AppException
	 * 查询'领取待处理工单'
	 */		
	public String getFetchOrderCount(String staffId,String startDate, String endDate)throws AppException, SysException;

	/**
	 * SM0119：工作台信息
	 * 
	 * @throw SysException, AppException
	 * 查询'回单待处理工单'
	 */	
	public int getReturnOrderCount(String staffId,String startDate, String endDate)throws AppException, SysException;

	/**
	 * SM0119：工作台信息
	 * 
	 * @throw SysException, AppException
	 * 查询'追单待处理工单'
	 */	
	public int getZhuiDanOrderCount(String staffId,String startDate, String endDate)throws AppException, SysException;

	/**
	 * SM0119：工作台信息
	 * 
	 * @throw SysException, AppException
	 * 查询'回单超时工单'
	 */	
	public int getBackOrderCount(String staffId,String startDate, String endDate)throws AppException, SysException;

	/**
	 * SM0119：工作台信息
	 * 
	 * @throw SysException, AppException
	 * 查询'催单超时工单'
	 */	
	public int getPressOrderCount(String staffId,String startDate, String endDate)throws AppException, SysException;

	/**
	 * SM0119：工作台信息
	 * 
	 * @throw SysException, AppException
	 * 查询'异常回单工单'
	 */	
	public int getExceptionOrderCount(String staffId,String startDate, String endDate)throws AppException, SysException;
	
	/**
	 * SM0119：工作台信息
	 * 
	 * @throw SysException, AppException
	 * 查询'领取待处理工单(全部用户)'
	 */		
	public String getFetchOrderCountAll(String regionCode ,String startDate, String endDate)throws AppException, SysException;

	/**
	 * SM0119：工作台信息
	 * 
	 * @throw SysException, AppException
	 * 查询'回单待处理工单(全部用户)'
	 */	
	public int getReturnOrderCountAll(String regionCode ,String startDate, String endDate)throws AppException, SysException;

	/**
	 * SM0119：工作台信息
	 * 
	 * @throw SysException, AppException
	 * 查询'追单待处理工单(全部用户)'
	 */	
	public int getZhuiDanOrderCountAll(String regionCode ,String startDate, String endDate)throws AppException, SysException;

	/**
	 * SM0119：工作台信息
	 * 
	 * @throw SysException, AppException
	 * 查询'回单超时工单(全部用户)'
	 */	
	public int getBackOrderCountAll(String regionCode ,String startDate, String endDate)throws AppException, SysException;

	/**
	 * SM0119：工作台信息
	 * 
	 * @throw SysException, AppException
	 * 查询'催单超时工单(全部用户)'
	 */	
	public int getPressOrderCountAll(String regionCode ,String startDate, String endDate)throws AppException, SysException;

	/**
	 * SM0119：工作台信息
	 * 
	 * @throw SysException, AppException
	 * 查询'异常回单工单(全部用户)'
	 */	
	public int getExceptionOrderCountAll(String regionCode ,String startDate, String endDate)throws AppException, SysException;

	/**
	 * SM0119：工作台信息
	 * 
	 * @throw SysException, AppException
	 * 查询'各工单量'
	 */	
	public Map getOrderCountAll(String regionCode ,String startDate, String endDate,String staffCode)throws AppException, SysException;
	
	/**
	 * Returns the SysUserSVO matching the fields set in sysUserSVO. operatorId names the caller,
	 * as it does in most methods here. findSysUserByPK takes the same parameter types, so the
	 * method name is the only thing that tells the two lookups apart at a call site.
	 */
	public SysUserSVO findSysUser(SysUserSVO sysUserSVO, String operatorId)
			throws SysException, AppException;
	
    /**
     * 更新用户信息
     * 
     * @param SysUserSVO sysUserSVO
     * 
     * @throw SysException, AppException
     */
    public void updateSysUser(SysUserSVO sysUserSVO, String operatorId)
             throws SysException, AppException;
    
    /**
	 * 根据员工ID，操作员ID获取员工拥有的工作区域
	 * @param workAreaSVO
	 * @param regionCode
	 * @param operatorID
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
    public List findWorkAreasBySystemStaff(WorkAreaSVO workAreaSVO, String regionCode,
			String operatorID) throws AppException, SysException;
    
    /**
     * Companion to findWorkAreasBySystemStaff, but the filter comes as a WorkAreaMVO plus an
     * explicit staffId rather than a WorkAreaSVO plus a region code. The result is a raw List, so
     * callers cast each element to whatever VO type the bean puts in it.
     */
    public List findWorkAreasBySystemStaffByMobile(WorkAreaMVO workAreaMVO,
			String staffId, String operatorId) throws AppException,
			SysException;
    
    /**
     * Unlike most methods in this interface, this one takes no operatorId. The lookup depends only
     * on staffCode and staffName. The raw List return means element types are not checked at
     * compile time.
     */
    public List getStaffLocalNetVOs(String staffCode, String staffName)
			throws SysException, AppException;
}
