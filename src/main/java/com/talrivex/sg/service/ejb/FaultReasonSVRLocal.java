package com.talrivex.sg.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sg.vo.FaultReasonMVO;
import com.talrivex.sg.vo.FaultReasonSVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * 缺陷类型、现象、原因处理方式的SBV层。
 * 功能包括：缺陷原因维护、缺陷处理方式维护（主要是表tb_sg_faultreason的操作）
 */
public interface FaultReasonSVRLocal  extends EJBLocalObject  {
	
	/**
	 * 取缺陷原因列表
	 * @param faultReasonMVO 缺陷原因MVO
	 * @exception  SysException 系统异常 AppException应用异常
	 * @return List
	 */
	public List find(FaultReasonMVO faultReasonMVO)throws SysException,AppException;
	
	/**
	 * 添加缺陷原因
	 * @param faultReasonMVO 缺陷原因MVO
	 * @exception  SysException 系统异常 AppException应用异常
	 */
	public void add(FaultReasonMVO faultReasonMVO)throws AppException,SysException;
	
	/**
	 * 修改前加载缺陷原因
	 * @param faultReasonMVO 缺陷原因MVO
	 * @exception  SysException 系统异常 AppException应用异常
	 * @return GemericVO
	 */
	public GenericVO updateInit(FaultReasonMVO faultReasonMVO)throws AppException,SysException;
	
	/**
	 * 修改缺陷原因
	 * @param faultReasonMVO 缺陷原因MVO
	 * @exception  SysException 系统异常 AppException应用异常
	 */
	public void update(FaultReasonMVO faultReasonMVO)throws AppException,SysException;
	
	/**
     * 使缺陷原因失效
     * @param faultReasonIds 缺陷原因Ids
     * @param faultReasonStates 缺陷原因状态
     * @exception SysException 系统异常 AppException应用异常
     */
    public void unable(List faultReasonIds,List faultReasonStates)throws AppException,SysException;
    
    /**
     * 加载缺陷原因树
     * @return String
     * @exception AppException 应用异常 SysException 系统异常
     */
    public String getFaultReasonTree()throws AppException,SysException;

    /**
     * 根据缺陷原因Id查询缺陷原因
     * @param faultReasonSVO SVO
     * @return FaultReasonSVO
     * @exception AppException 应用异常 SysException 系统异常
     */
    public FaultReasonSVO queryFaultReasonById(FaultReasonSVO faultReasonSVO)throws SysException,AppException;
    
}
