package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.SoAccNbrSVO;
import com.talrivex.sp.vo.SoAddrSVO;
import com.talrivex.sp.vo.SoAttachSVO;
import com.talrivex.sp.vo.SoCustSVO;
import com.talrivex.sp.vo.SoMainProdPrptyMVO;
import com.talrivex.sp.vo.SoMainProdPrptySVO;
import com.talrivex.sp.vo.SoMainProdSVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.sp.vo.SoSubProdSVO;
import com.talrivex.tm.vo.AdvQueryMVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * <p>SoInfoInputSVR ejb供本地调用</p>
 */
public interface SoInfoInputSVRLocal extends EJBLocalObject {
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
	 * 通过辅助产品的ID以及辅助产品的Key值取得辅助产品的属性值
	 * 
	 * @param subProdId
	 * @param prptyValue
	 * @return List 产品实例对应的实例属性信息
	 * @throws AppException
	 * @throws SysException
	 */
	public List findProdPrptyList(String subProdId,
			String prptyValue) throws AppException, SysException;
	
	/**
	 * 主产品key值判断
	 * @param subProdSvo
	 * @throws AppException
	 * @throws SysException
	 */
	public List checkPrpty(SoMainProdSVO subProdSvo) throws AppException, SysException;
	
	/**
	 * 辅助产品key值判断
	 * @param subProdSvo
	 * @throws AppException
	 * @throws SysException
	 */
	public List checkSubPrpty(SoSubProdSVO subProdSvo) throws AppException, SysException;
	
	/**
	 * 查询产品规格对应的属性
	 * 
	 * @param prodSpecId
	 * @throws AppException
	 * @throws SysException
	 */
	public List findProdPrptyList(String prodSpecId)
			throws AppException, SysException;

	/**
	 * Both parameters are Strings, like findProdPrptyList(String, String), so swapped arguments or
	 * a call to the wrong method still compile.
	 */
	public List findSubProdPrptyList(String mainProdId,
			String prptyValue) throws AppException, SysException;
	
	/**
	 * delProdSpec is typed to SoMainProdPrptySVO, but this raw List accepts any element type at
	 * compile time.
	 */
	public void delProdSpecList(List list)
	throws AppException, SysException;
		
	/**
	 * This is the local view, so it declares no RemoteException. EJB local calls stay in the
	 * caller's JVM.
	 */
	public List queryMainProd(SoMainProdSVO soQvo)
	throws com.talrivex.pub.exception.AppException,
	com.talrivex.pub.exception.SysException;
	
	/**
	 * This takes a bare String, whereas querySubProdList and querySoSubProd take an SoSubProdSVO.
	 */
	public List querySubProd(String soProdId)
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
	 * This takes SoMainProdPrptySVO, while addProdSpec takes the SoMainProdPrptyMVO.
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
	 * getBusinessList has the same parameter and return types as querySo, so only the method name
	 * chooses which query runs.
	 */
	public List getBusinessList(SoSVO soQvo)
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
	 * queryAddr and queryAddrList share parameter and return types, so only the name tells them
	 * apart.
	 */
	public List queryAddr(SoAddrSVO vo)
	throws com.talrivex.pub.exception.AppException,
	com.talrivex.pub.exception.SysException;
	
	/**
	 * querySubProdList and querySoSubProd share one signature, so only the name tells them apart.
	 */
	public List querySubProdList(SoSubProdSVO vo)
	throws com.talrivex.pub.exception.AppException,
	com.talrivex.pub.exception.SysException;
	
	public List querySoSubProd(SoSubProdSVO vo)
	throws com.talrivex.pub.exception.AppException,
	com.talrivex.pub.exception.SysException;
	
	/**
	 * queryCust and queryCustList share parameter and return types, so only the name tells them
	 * apart.
	 */
	public List queryCust(SoCustSVO vo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException;
	
	/**
	 * queryAccNbr and queryAccNbrList share parameter and return types, so only the name tells
	 * them apart.
	 */
	public List queryAccNbr(SoAccNbrSVO vo)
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
	public void baseInfoAdd(SoSVO soSVO, String[] attachIds)
			throws AppException,SysException;
	/**
	 * 增加主产品
	 * 
	 * @param soId prodId prodSpecId
	 * @throws AppException
	 * @throws SysException
	 */
	public void addMainProd(String soId, String prodId, String prodSpecId)
	throws AppException, SysException;
	
	/**
	 * The returned AdvQueryMVO is the type that both querySoInfo overloads take.
	 */
	public AdvQueryMVO queryAdvQueryVoProd(SoSVO soQvo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException;	
	
	/**
	 * 插入辅助产品信息
	 * 
	 * @param soVo
	 * @param subProd
	 * @throws AppException
	 * @throws SysException
	 */
	public void addSubProd(SoSVO soVo , String[] subProd)
            throws AppException, SysException;
			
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
	 * 插入辅助产品信息
	 * 
	 * @param subProdVo
	 * @throws AppException
	 * @throws SysException
	 */
	public void addSubProdInfo(SoSubProdSVO subProdVo, ActionLogSVO allVo)
			throws AppException, SysException;
	
	/**
	 * 修改辅助产品信息
	 * 
	 * @param subProdVo
	 * @throws AppException
	 * @throws SysException
	 */
	public void modSubProdInfo(SoSubProdSVO subProdVo, ActionLogSVO allVo)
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
	 * The raw List leaves the element type unchecked by the compiler.
	 */
	public void updateSoPriority(List list)
	throws AppException, SysException;
	
	/**
	 * Unlike updateCustInfo, updateAddrInfo and updateAccNbrInfo, this takes no ActionLogSVO.
	 */
	public void updateSo(SoSVO soSvo)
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
			
			
	/**
	 * This has no ActionLogSVO parameter, unlike unableSubProdList.
	 */
	public void delProd(SoMainProdSVO soMainProdSvo)
	throws AppException, SysException;
	
	/**
	 * This has no ActionLogSVO parameter, the same as delProd.
	 */
	public void delSubProd(SoSubProdSVO soSubProdSvo)
    throws AppException, SysException;
	
	/**
	 * The argument named soId is an SoSVO value object, not an id string.
	 */
	public String soBaseInfoCopy(SoSVO soId)
	throws AppException, SysException;
	
	/**
	 * Here soId is an SoMainProdSVO value object, not an id string.
	 */
	public String soMainProdInfoCopy(SoMainProdSVO soId)
	throws AppException, SysException;
	
	public String soCustInfoCopy(SoCustSVO custSvo)
	throws AppException, SysException;
	
	public String soAttachInfoCopy(SoAttachSVO attachSvo)
	throws AppException, SysException;
	
	public String soAddrInfoCopy(SoAddrSVO addrSvo)
	throws AppException, SysException;
	
	public String soAccNbrInfoCopy(SoAccNbrSVO accNbrSvo)
	throws AppException, SysException;
	
	/**
	 * 辅产品失效处理
	 *
	 * @param subProdSvo
	 * @param actionLogSvo
	 * @throws AppException
	 * @throws SysException
	 */
	public void unableSubProdList(SoSubProdSVO subProdSvo, ActionLogSVO actionLogSvo)
			throws AppException, SysException;
	/**
	 * Both arguments are raw Lists of the same static type, so their order cannot be checked by
	 * the compiler. Unlike unableSubProdList, this takes no ActionLogSVO.
	 */
	public void unableCustList(List list, List list1)
	throws AppException, SysException;
	
	/**
	 * This has the same shape as unableCustList: two untyped lists in an order the compiler cannot
	 * check.
	 */
	public void unableAccNbrList(List list, List list1)
	throws AppException, SysException;
	
	/**
	 * This has the same shape as unableCustList: two untyped lists in an order the compiler cannot
	 * check.
	 */
	public void unableAddrList(List list, List list1)
	throws AppException, SysException;
	
	/**
	 * The properties travel in a GenericVO, so key names and value types are not checked at
	 * compile time.
	 */
	public void soMainProdPrptyAdd( GenericVO genericVo)
	throws AppException, SysException;
	/**
	 * The GenericVO contract is the same as in soMainProdPrptyAdd.
	 */
	public void soSubProdPrptyAdd( GenericVO genericVo)
	throws AppException, SysException;
	/**
	 * The GenericVO contract is the same as in soMainProdPrptyAdd.
	 */
	public void soMainProdPrptyMod( GenericVO genericVo)
	throws AppException, SysException;
	/**
	 * The GenericVO contract is the same as in soMainProdPrptyAdd.
	 */
	public void soSubProdPrptyMod( GenericVO genericVo)
	throws AppException, SysException;

}
