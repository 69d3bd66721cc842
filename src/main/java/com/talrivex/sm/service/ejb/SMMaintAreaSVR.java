package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.vo.StaffMVO;
import com.talrivex.sm.vo.StaffSVO;
import com.talrivex.tm.vo.MaintAreaMVO;
import com.talrivex.tm.vo.MaintAreaSVO;
import com.talrivex.tm.vo.MaintAreaStaffMVO;
import com.talrivex.tm.vo.MaintAreaStaffSVO;
import com.talrivex.tm.vo.MaintWorkAreaMVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * <b>类名称： 维护区域服务类</b> <b>类描述</b>： 维护区域服务方法类
 */
public interface SMMaintAreaSVR extends EJBObject {
	/**
	 * 查询维护区域信息
	 * 
	 * @param mvo:
	 *            维护区域VO
	 * @return MaintAreaSVO: 维护区域VO
	 * @throws AppException
	 *             应用异常
	 * @throws SysException
	 *             系统异常
	 * @throws RemoteException
	 *             远程异常
	 */
	MaintAreaSVO queryMaintArea(MaintAreaSVO mvo) throws AppException, SysException, RemoteException;

	/**
	 * 查询维护区域下的工作区信息
	 * 
	 * @param mvo:
	 *            维护工作区MVO
	 * @return List: 维护工作区List
	 * @throws AppException
	 *             应用异常
	 * @throws SysException
	 *             系统异常
	 * @throws RemoteException
	 *             远程异常
	 */
	List queryMaintWorkArea(MaintWorkAreaMVO mvo) throws AppException, SysException, RemoteException;

	/**
	 * 查询维护区域及下级维护区域信息
	 * 
	 * @param mvo:
	 *            MAVO
	 * @return List: 维护区域VO
	 * @throws AppException
	 *             应用异常
	 * @throws SysException
	 *             系统异常
	 * @throws RemoteException
	 *             远程异常
	 */
	List findMaintAreas(MaintAreaMVO mvo) throws AppException, SysException, RemoteException;

	/**
	 * 查询未选中的工作区，并转换成VOCollection
	 * 
	 * @param mvo
	 *            维护工作区MVO
	 * @return List:MVOCollection
	 * @throws AppException
	 *             应用异常
	 * @throws SysException
	 *             系统异常
	 * @throws RemoteException
	 *             远程异常
	 */
	List findWorkAreaUnSel(MaintWorkAreaMVO mvo) throws SysException, AppException, RemoteException;

	/**
	 * 新增工作区
	 * 
	 * @param exchWorkAreaIds
	 *            工作区IDs
	 * @param maintAreaId:
	 *            维护区域ID
	 * @return String
	 * @throws AppException
	 *             应用异常
	 * @throws SysException
	 *             系统异常
	 * @throws RemoteException
	 *             远程异常
	 */
	String addExchWorkArea(String[] exchWorkAreaIds, String maintAreaId) throws SysException, AppException, RemoteException;

	/**
	 * 删除维护区域下级工作区
	 * 
	 * @param maintWorkAreaIds:
	 *            维护工作区id数组
	 * @throws AppException
	 *             应用异常
	 * @throws SysException
	 *             系统异常
	 * @throws RemoteException
	 *             远程异常
	 */
	void delMaintWorkArea(String[] maintWorkAreaIds) throws AppException, SysException, RemoteException;

	/**
	 * 新增维护区域
	 * 
	 * @param maintArea
	 *            : 维护区域
	 * @throws AppException
	 *             应用异常
	 * @throws SysException
	 *             系统异常
	 * @throws RemoteException
	 *             远程异常
	 */
	void addMaintArea(MaintAreaMVO maintArea) throws AppException, SysException, RemoteException;

	/**
	 * 修改 维护区域
	 * 
	 * @param maintArea
	 *            ：维护区域
	 * @throws AppException
	 *             应用异常
	 * @throws SysException
	 *             系统异常
	 * @throws RemoteException
	 *             远程异常
	 */
	void modifyMaintArea(MaintAreaMVO maintArea) throws AppException, SysException, RemoteException;

	/**
	 * 删除维护区域 （可批量删除）
	 * 
	 * @param ids
	 *            : 维护区域IDs
	 * @throws AppException
	 *             应用异常
	 * @throws SysException
	 *             系统异常
	 * @throws RemoteException
	 *             远程异常
	 */
	void unableMaintArea(List ids) throws AppException, SysException, RemoteException;

	/**
	 * 查询维护区域下员工
	 * 
	 * @param staffMaintArea
	 *            : 维护区域人员
	 * @return List: VOCollection
	 * @throws AppException
	 *             应用异常
	 * @throws SysException
	 *             系统异常
	 * @throws RemoteException
	 *             远程异常
	 */
	List findStaffByMaintArea(MaintAreaStaffMVO staffMaintArea) throws AppException, SysException, RemoteException;

	/**
	 * 添加区域地市人员关联信息
	 * 
	 * @param maintAreaStaffSVO
	 *            : 维护区域人员
	 * @throws SysException
	 *             系统异常
	 * @throws AppException
	 *             业务异常
	 * @throws RemoteException
	 *             RemoteException
	 */
	void addStaffMaintAreaByVo(MaintAreaStaffSVO maintAreaStaffSVO) throws SysException, AppException, RemoteException;

	/**
	 * 删除区域人员中间表关联信息
	 * 
	 * @param mssvo
	 *            : mssVO
	 * @throws SysException
	 *             系统异常
	 * @throws AppException
	 *             业务异常
	 * @throws RemoteException
	 *             RemoteException
	 */
	void delStaffMaintAreaByVo(MaintAreaStaffMVO mssvo) throws SysException, AppException, RemoteException;

	/**
	 * 查询添加员工需要显示的员工
	 * 
	 * @param staffMVO
	 *            : StaffMVO
	 * @return List
	 * @throws SysException
	 *             系统异常
	 * @throws AppException
	 *             业务异常
	 * @throws RemoteException
	 *             RemoteException
	 */
	List findStaffMember(StaffMVO staffMVO) throws SysException, AppException, RemoteException;

	/**
	 * 检查员工是否存在包含关系（area_id，area_type）的记录
	 * 
	 * @param staffId
	 *            : StaffId
	 * @return boolean
	 * @throws SysException
	 *             系统异常
	 * @throws AppException
	 *             业务异常
	 * @throws RemoteException
	 *             RemoteException
	 */
	boolean checkIsHaveDefault(String staffId) throws SysException, AppException, RemoteException;

	/**
	 * 初始化区域树
	 * 
	 * @param treeBean
	 *            : treeBean
	 * @param sVO
	 *            : StaffVO
	 * @return String
	 * @throws SysException
	 *             系统异常
	 * @throws AppException
	 *             业务异常
	 * @throws RemoteException
	 *             RemoteException
	 */
	String initStaffMaintAreaTree(TreeBean treeBean, StaffSVO sVO) throws AppException, SysException, RemoteException;
}
