package com.talrivex.gh.service.ejb;

import com.talrivex.gh.vo.SoFaultComplaintSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.sp.vo.SoMVO;
import com.talrivex.sp.vo.SoQueryMVO;
import com.talrivex.tm.vo.WoGuiMatchSVO;

import java.util.List;
import java.util.Map;

/**
 * Local interface for Enterprise Bean: SaSVR
 */
public interface SaSVRLocal extends javax.ejb.EJBLocalObject {
	
	/**
	 * 根据输入条件查询SALES信息
	 * @param svoCondition
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List query(com.talrivex.sp.vo.SoQueryMVO svoCondition) throws AppException, SysException;
	
	/**
	 * 根据输入条件查询 SoMVO
	 * @param svoCondition
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public SoMVO querySa(com.talrivex.sp.vo.SoQueryMVO svoCondition) throws AppException, SysException;
	
	/**
	 * 根据输入条件分页查询查询SALES信息
	 * @param svoCondition
	 * @param pgInfo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public Map query(com.talrivex.sp.vo.SoQueryMVO svoCondition,PagInfo pgInfo) throws AppException, SysException;
	
	/**
	 * 根据输入岗位，流程线和流程查询所有符合的按钮列表
	 * @param waMatchSVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List findButtonList(WoGuiMatchSVO waMatchSVO) throws AppException, SysException;
	
	/**
	 * 根据输入条件 快速查询
	 * @param svoCondition
	 * @param pgInfo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public Map quickQuerySa(com.talrivex.sp.vo.SoQueryMVO svoCondition,PagInfo pgInfo) throws AppException, SysException;
	
	/**
	 * 高级查询sales订单 
	 * @param svoCondition
	 * @param pgInfo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public Map advQuerySa(com.talrivex.sp.vo.SoQueryMVO svoCondition,PagInfo pgInfo) throws SysException, AppException;
	
	/**
	 * 根据输入参数查询 销售单
	 * @param voTemp
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 */
	public List findSaForExcel(com.talrivex.sp.vo.SoQueryMVO voTemp)
        throws AppException, SysException;
	
	/**
	 * 查询客户信息
	 * @param mvo
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 */
	public List querySaCustInfo(com.talrivex.sp.vo.SoMVO mvo)
        throws AppException, SysException;
	
	/**
	 * 根据受理单实例ID 查询客户信息 --查询  国免服务 表单回显数据
	 * @param soMVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public Map querySaCustXML(com.talrivex.sp.vo.SoMVO soMVO)
        throws AppException, SysException;
	
	/**
	 * 查询资源查询申请-查询该号码ID对应的工单
	 * @param mvo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public Map resQueryRequest(com.talrivex.sp.vo.SoMVO mvo)
        throws AppException, SysException;
	
	/**
	 * 根据输入条件查询客户投诉
	 * @param voCondition
	 * @param pgInfo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public Map query4Complain(SoQueryMVO voCondition,PagInfo pgInfo)
		throws AppException,SysException;
	
	/**
	 * 处理记录保存
	 * @param faultComplaintSvo
	 * @throws AppException
	 * @throws SysException
	 */
	public void pressSaComplaint(SoFaultComplaintSVO faultComplaintSvo)
		throws AppException,SysException;
}
