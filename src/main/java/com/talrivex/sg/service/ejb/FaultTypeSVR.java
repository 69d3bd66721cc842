package com.talrivex.sg.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sg.vo.FaultDescMVO;
import com.talrivex.sg.vo.FaultDescSVO;
import com.talrivex.sg.vo.FaultPhenomToTypeMVO;
import com.talrivex.sg.vo.FaultReasonToTypeMVO;
import com.talrivex.sg.vo.FaultReasonToTypeSVO;
import com.talrivex.sg.vo.FaultTypeMVO;
import com.talrivex.sg.vo.FaultTypeSVO;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 缺陷类型、现象、原因处理方式的SBV层。
 * 功能包括：缺陷类型、现象、原因维护
 * 缺陷处理方式维护
 */
public interface FaultTypeSVR extends EJBObject {
	/**
	 * 查询缺陷类型
	 * @param faultTypeMVO 缺陷类型MVO
	 * @exception AppException 应用异常 SysException 系统异常 
	 * @return List
	 */
	public List queryFaultType(FaultTypeMVO faultTypeMVO)throws AppException,SysException,RemoteException;
	
	/**
	 * 查询其他的缺陷类型(排除名字重复)
	 * @param faultTypeMVO 缺陷类型MVO
	 * @exception AppException 应用异常 SysException 系统异常 
	 * @return List
	 */
	public List batQueryFaultType(FaultTypeMVO faultTypeMVO) throws AppException,SysException,RemoteException;
	
	/**
	 * 查询缺陷类型
	 * @param faultTypeMVO 缺陷类型MVO
	 * @exception AppException 应用异常 SysException 系统异常 
	 * @return FaultTypeMVO
	 */
	public FaultTypeMVO query(FaultTypeMVO faultTypeMVO)throws AppException,SysException,RemoteException;
	
	/**
	 * 修改缺陷类型
	 * @param faultTypeSVO 缺陷类型SVO
	 * @exception AppException 应用异常 SysException 系统异常 
	 */
	public void modiFaultType(FaultTypeSVO faultTypeSVO)throws AppException,SysException,RemoteException;
	
	/**
	 * 修改缺陷描述
	 * @param faultDescSVO 缺陷描述SVO
	 * @exception AppException 应用异常 SysException 系统异常 
	 */
	public void modiFaultDesc(FaultDescSVO faultDescSVO)throws AppException,SysException,RemoteException;
	
	/**
	 * 查询缺陷描述
	 * @param faultDescMVO 缺陷描述MVO
	 * @exception AppException 应用异常 SysException 系统异常 
	 * @return List
	 */
	public List queryFaultDesc(FaultDescMVO faultDescMVO)throws AppException,SysException,RemoteException;
	
	/**
	 * 查询已经关联的缺陷现象信息
	 * @param faultPhenomToTypeMVO 缺陷与现象的映射MVO
	 * @exception AppException 应用异常 SysException 系统异常 
	 * @return List
	 */
	public List queryFaultPhenom(FaultPhenomToTypeMVO faultPhenomToTypeMVO)throws AppException,SysException,RemoteException;
	
	/**
	 * 查询没有关联的缺陷现象信息
	 * @param faultPhenomToTypeMVO 缺陷与现象的映射MVO
	 * @exception AppException 应用异常 SysException 系统异常 
	 * @return List
	 */
	public List queryFaultPhenomOther(FaultPhenomToTypeMVO faultPhenomToTypeMVO)throws AppException,SysException,RemoteException;
	
	/**
	 * 查询已经关联的缺陷原因信息
	 * @param faultReasonToTypeMVO 缺陷与原因的映射MVO
	 * @exception AppException 应用异常 SysException 系统异常 
	 * @return List
	 */
	public List queryFaultReason(FaultReasonToTypeMVO faultReasonToTypeMVO)throws AppException,SysException,RemoteException;
	
	/**
	 * 查询没有关联的缺陷原因信息
	 * @param faultReasonToTypeMVO 缺陷与原因的映射MVO
	 * @exception AppException 应用异常 SysException 系统异常 
	 * @return List
	 */
	public List queryFaultReasonOther(FaultReasonToTypeMVO faultReasonToTypeMVO)throws AppException,SysException,RemoteException;
	
	
	/**
	 * 删除现象和缺陷类型的关系
	 * @param faultTypeId 缺陷类型Id
	 * @param faultPhenomId 缺陷Id
	 * @exception AppException 应用异常 SysException 系统异常 
	 */
	public void delPhenomToType(List faultTypeId,List faultPhenomId)throws AppException,SysException,RemoteException;
	
	/**
	 * 删除原因和缺陷类型的关系
	 * @param faultTypeId 缺陷类型Id
	 * @param faultReasonId 缺陷Id
	 * @exception AppException 应用异常 SysException 系统异常 
	 */
	public void delReasonToType(List faultTypeId,List faultReasonId)throws AppException,SysException,RemoteException;
	
	/**
	 * 使缺陷类型失效
	 * @param faultTypeIds 缺陷类型Id列表
	 * @param faultTypeStates 缺陷类型状态
	 * @exception AppException 应用异常 SysException 系统异常 
	 */
	public void unableFaultType(List faultTypeIds,List faultTypeStates)throws AppException,SysException,RemoteException;
	
	/**
	 * 使缺陷描述失效
	 * @param faultProtoIds 原型Id列表
	 * @param faultProtoRucStates rucState缺陷描述状态
	 * @exception AppException 应用异常 SysException 系统异常 
	 */
	public void unableFaultDesc(List faultProtoIds,List faultProtoRucStates)throws AppException,SysException,RemoteException;

	/**
	 * 添加现象和缺陷类型的关系
	 * @param faultTypeId 缺陷类型Id列表
	 * @param faultPhenomId 缺陷Id列表
	 * @exception AppException 应用异常 SysException 系统异常 
	 */
	public void addPhenomToType(List faultTypeId,List faultPhenomId)throws AppException,SysException,RemoteException;
	
	/**
	 * 添加原因和缺陷类型的关系
	 * @param faultTypeId 缺陷类型Id列表
	 * @param faultReasonId 缺陷Id列表
	 * @exception AppException 应用异常 SysException 系统异常 
	 */
	public void addReasonToType(List faultTypeId,List faultReasonId)throws AppException,SysException,RemoteException;
	
	/**
	 * 增加缺陷类型
	 * @param faultTypeMVO 缺陷类型MVO
	 * @param actionLogSVO 行为日志SVO
	 * @exception AppException 应用异常 SysException 系统异常 
	 */
	public void addFaultType(FaultTypeMVO faultTypeMVO,ActionLogSVO actionLogSVO)throws AppException,SysException,RemoteException;
	
	/**
	 * 增加缺陷描述
	 * @param faultDescMVO 缺陷描述MVO
	 * @param actionLogSVO 行为日志SVO
	 * @exception AppException 应用异常 SysException 系统异常 
	 */
	public void addFaultDesc(FaultDescMVO faultDescMVO,ActionLogSVO actionLogSVO)throws AppException,SysException,RemoteException;
	
	/**
	 * 取缺陷类型树字符串
	 * @return string
	 * @exception AppException 应用异常 SysException 系统异常 
	 */
	public String getFaultTypeTree()throws AppException,SysException,RemoteException;
	
	/**
	 * 取缺陷原因树字符串
	 * @return string
	 * @exception AppException 应用异常 SysException 系统异常 
	 */
	public String getFaultReasonTree()throws AppException,SysException,RemoteException;
	
	/**
	 * 保存缺陷类型与原因树选择项的变化
	 * @param faultTypeIds 缺陷类型Id列表
	 * @exception AppException 应用异常 SysException 系统异常 
	 */
	public void saveFaultReasons(List faultTypeIds)throws AppException,SysException,RemoteException;
	
	/**
	 * 根据缺陷类型查询缺陷原因列表
	 * @param faultTypeSVO 缺陷类型与原因的映射SVO
	 * @exception AppException 应用异常 SysException 系统异常 
	 */
	public List findFaultReasonByType(FaultReasonToTypeSVO faultTypeSVO)throws AppException,SysException,RemoteException;
	
	/**
     * 根据缺陷类型Id查询缺陷类型
     * @param faultTypeSVO SVO
     * @return FaultTypeSVO
     * @exception AppException 应用异常 SysException 系统异常
     */
    public FaultTypeSVO queryFaultTypeById(FaultTypeSVO faultTypeSVO)throws SysException,AppException,RemoteException;
    
    /**
	 * 取缺陷列表
	 * @param faultTypeMVO 缺陷类型MVO
	 * @exception AppException 应用异常 SysException 系统异常
	 * @return List
	 */
	public List find(FaultTypeMVO faultTypeMVO)throws SysException,AppException,RemoteException;
	
	/**
     * 根据父节点类别加载缺陷类型树
     * @param faultTypeSVO SVO
     * @return String
     * @exception AppException 应用异常 SysException 系统异常
     */
    public String getFaultTypeTreeByPCId(FaultTypeSVO faultTypeSVO)throws AppException,SysException,RemoteException;
}
