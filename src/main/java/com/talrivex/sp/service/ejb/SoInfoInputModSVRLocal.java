package com.talrivex.sp.service.ejb;

import com.talrivex.pm.vo.ProdSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.SoAccNbrSVO;
import com.talrivex.sp.vo.SoAddrSVO;
import com.talrivex.sp.vo.SoCustSVO;
import com.talrivex.sp.vo.SoMainProdPrptyMVO;
import com.talrivex.sp.vo.SoMainProdPrptySVO;
import com.talrivex.sp.vo.SoMainProdSVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.tm.vo.AdvQueryMVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * <p>SoInfoInputModSVR ejb供本地调用</p>
 */
public interface SoInfoInputModSVRLocal extends EJBLocalObject {
	/**
	 *  通过流程定义，业务ID得到工单信息（包括流程阶段）
	 * @param soSvo:包含属性：processDefId 工作流流程定义ID
	 *                        dealCode 业务ID，该属性可为null，为null表示所有业务范畴
	 * @param pagInfo
	 * @throws AppException
	 * @throws SysException
	 * @return PagView
	 */
	public PagView findSoRunList(GenericVO soSvo, PagInfo pagInfo)
	throws com.talrivex.pub.exception.AppException,
	com.talrivex.pub.exception.SysException;
	/**
	 * 根据服务订单查询条件（包括父子级关系的产品）查询服务订单
	 * 
	 * @param soQvo
	 * @return PagView
	 * @throws AppException
	 * @throws SysException
	 */
	public PagView querySoInfo(AdvQueryMVO soQvo, PagInfo pagInfo )
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException;
	
	/**
	 * 模拟创建一个服务订单信息
	 * @param soID
	 * @return String的SO_ID
	 * @throws AppException
	 * @throws SysException
	 */
	public String copy(String soID)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException;
	
	/**
	 * 新增产品针对的属性
	 * 
	 * @param soMainProdPrptyVo
	 * @throws AppException
	 * @throws SysException
	 */
	public void addProdSpec(SoMainProdPrptyMVO soMainProdPrptyVo)
			throws AppException, SysException;
	
	/**
	 * @param soQvo
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 */
	public List querySoInfo(AdvQueryMVO soQvo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException;
	
	/**
	 * This takes the ProdSVO from the pm package, not an sp value object. The List result has no
	 * element type, so every caller must cast its elements. A wrong cast only fails at run time,
	 * with a ClassCastException.
	 */
	public List queryProd(ProdSVO soQvo)
    throws com.talrivex.pub.exception.AppException,
    com.talrivex.pub.exception.SysException;
	
	/**
	 * This is a local interface, so it declares only AppException and SysException. EJB local
	 * calls run in the caller's JVM and never raise RemoteException. The raw List result has the
	 * same unchecked element type as queryProd.
	 */
	public List queryMainProd(SoMainProdSVO soQvo)
    throws com.talrivex.pub.exception.AppException,
    com.talrivex.pub.exception.SysException;
	/**
	 * 传入属性key，属性值为空时
	 * @param soMainProdPrptyVo
	 * @throws AppException
	 * @throws SysException
	 */
	public void delProdSpec(SoMainProdPrptySVO soMainProdPrptyVo)
			throws AppException, SysException;
	
	/**
	 * This takes SoMainProdPrptySVO, while addProdSpec in this interface takes SoMainProdPrptyMVO.
	 * A caller holding one of these types has to build the other before it can use both methods.
	 */
	public List queryMainProdPrpty(SoMainProdPrptySVO vo)
		throws com.talrivex.pub.exception.AppException,
		com.talrivex.pub.exception.SysException;
	
	/**
	 * 查询符合条件的客户信息
	 * 
	 * @param CUST_ID
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryCustList(SoCustSVO vo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException;
			
	/**
	 * 查询对应ID的服务订单信息
	 * 
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 */
	public List querySo(SoSVO soQvo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException;
			
	/**
	 * 查询对应ID的地址信息
	 * 
	 * @param ADDR_ID
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryAddrList(SoAddrSVO vo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException;
			
	/**
	 * 查询对应ID的号码信息
	 * 
	 * @param ACC_NBR_ID
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryAccNbrList(SoAccNbrSVO vo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException;
			
	/**
	 * 查询产品实例信息，辅助产品的父产品ID,判断辅助产品是否存在
	 * 
	 * @param PROD_ID
	 * @throws AppException
	 * @throws SysException
	 */
	public String queryCount(String soProdInstId)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException;
			
	/**
	 * 插入服务订单信息
	 * 
	 * @param SO_ID/SO_STATE/PRIORITY/IS_EFFECT
	 * @throws AppException
	 * @throws SysException
	 */
	public void baseInfoAdd(SoSVO soSVO)
			throws AppException,SysException;
			
	/**
	 * 插入客户信息
	 * 
	 * @throws AppException
	 * @throws SysException
	 */
	public void addCustInfo(SoCustSVO soCustVo, ActionLogSVO allVo)
			throws AppException, SysException;
			
	/**
	 * 完成业务流程增加附件
	 * 
	 * @throws AppException
	 * @throws SysException
	 */
	public void addSoAttach(List attachList)
			throws AppException, SysException;
			
	/**
	 * 插入地址信息
	 * 
	 * @throws AppException
	 * @throws SysException
	 */
	public void addAddrInfo(SoAddrSVO soAddrVo, ActionLogSVO allVo)
			throws AppException, SysException;
	
	/**
	 * 插入号码信息
	 * 
	 * @param ACC_NBR_ID/ACC_NBR/SERV_ID/STATE_DATE
	 * @throws AppException
	 * @throws SysException
	 */
	public void addAccNbrInfo(SoAccNbrSVO soAccNbrVo, ActionLogSVO allVo)
			throws AppException, SysException;
	
	
	/**
	 * 修改号码信息
	 * 
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateAccNbrInfo(SoAccNbrSVO soAccNbrVo, ActionLogSVO allVo)
			throws AppException, SysException;
					
					
	/**
	 * 修改地址信息
	 * 
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateAddrInfo(SoAddrSVO soAddrVo, ActionLogSVO allVo)
			throws AppException, SysException;
					
	/**
	 * 修改客户信息
	 * 
	 * @throws AppException
	 * @throws SysException
	 */
	public void updateCustInfo(SoCustSVO soCustVo, ActionLogSVO allVo)
			throws AppException, SysException;
}
