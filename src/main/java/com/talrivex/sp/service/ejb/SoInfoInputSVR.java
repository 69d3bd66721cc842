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

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * <p>SoInfoInputSVR ejb的远程接口</p>
 */
public interface SoInfoInputSVR extends EJBObject {
	/**
	 *  通过流程定义，业务ID得到工单信息（包括流程阶段）
	 * @param soSvo:包含属性：processDefId 工作流流程定义ID
	 *                        dealCode 业务ID，该属性可为null，为null表示所有业务范畴
	 * @param pagInfo
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 * @return PagView
	 */
	public PagView findSoRunList(GenericVO soSvo, PagInfo pagInfo)
	throws com.talrivex.pub.exception.AppException,
	com.talrivex.pub.exception.SysException,
	java.rmi.RemoteException;
	/**
	 * 根据服务订单查询条件（包括父子级关系的产品）查询服务订单
	 * 
	 * @param soQvo
	 * @return PagView
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public PagView querySoInfo(AdvQueryMVO soQvo, PagInfo pagInfo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException,
			java.rmi.RemoteException;
	
	/**
	 * 新增产品针对的属性
	 * 
	 * @param soMainProdPrptyVo
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void addProdSpec(SoMainProdPrptyMVO soMainProdPrptyVo)
			throws AppException, SysException, RemoteException;
	/**
	 * @param soQvo
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public List querySoInfo(AdvQueryMVO soQvo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException,
			java.rmi.RemoteException;
	/**
	 * 通过辅助产品的ID以及辅助产品的Key值取得辅助产品的属性值
	 * 
	 * @param subProdId
	 * @param prptyValue
	 * @return List 产品实例对应的实例属性信息
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public List findProdPrptyList(String subProdId,
			String prptyValue) throws AppException, SysException,
			RemoteException;
	
	/**
	 * 主产品key值判断
	 * @param subProdSvo
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public List checkPrpty(SoMainProdSVO subProdSvo) throws AppException, SysException,
	RemoteException;
	/**
	 * 辅助产品key值判断
	 * @param subProdSvo
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public List checkSubPrpty(SoSubProdSVO subProdSvo) throws AppException, SysException,
	RemoteException;
	
	
	/**
	 * 查询产品规格对应的属性
	 * 
	 * @param prodSpecId
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public List findProdPrptyList(String prodSpecId)
			throws AppException, SysException, RemoteException;
	/**
	 * Both parameters are Strings, the same shape as findProdPrptyList(String, String). The
	 * compiler will not catch swapped mainProdId and prptyValue arguments, or a call to the wrong
	 * one of the two methods.
	 */
	public List findSubProdPrptyList(String mainProdId,
			String prptyValue) throws AppException, SysException,
			RemoteException;
	
	/**
	 * Every method of this remote interface declares RemoteException, as RMI requires. Arguments
	 * and results cross RMI, so the value objects and List contents must be serializable.
	 */
	public List queryMainProd(SoMainProdSVO soQvo)
    throws com.talrivex.pub.exception.AppException,
    com.talrivex.pub.exception.SysException,
    java.rmi.RemoteException;
	
	/**
	 * This takes a bare String, whereas querySubProdList and querySoSubProd take an SoSubProdSVO.
	 */
	public List querySubProd(String soProdId)
    throws com.talrivex.pub.exception.AppException,
    com.talrivex.pub.exception.SysException,
    java.rmi.RemoteException;
	/**
	 * 传入属性key，属性值为空时
	 * @param soMainProdPrptyVo
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void delProdSpec(SoMainProdPrptySVO soMainProdPrptyVo)
			throws AppException, SysException, RemoteException;
	/**
	 * delProdSpec is typed to SoMainProdPrptySVO, but this raw List lets any element type past the
	 * compiler.
	 */
	public void delProdSpecList(List list)
			throws AppException, SysException, RemoteException;
	
	public List queryMainProdPrpty(SoMainProdPrptySVO vo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException,
			java.rmi.RemoteException;
	/**
	 * 查询符合条件的客户信息
	 * 
	 * @param CUST_ID
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public List queryCustList(SoCustSVO vo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException,
			java.rmi.RemoteException;
			
	/**
	 * 查询对应ID的服务订单信息
	 * 
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public List querySo(SoSVO soQvo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException,
			java.rmi.RemoteException;
			
			
			
	/**
	 * 查询对应ID的服务订单信息
	 * 
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public List getBusinessList(SoSVO soQvo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException,
			java.rmi.RemoteException;
	
	/**
	 * 查询对应ID的地址信息
	 * 
	 * @param ADDR_ID
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public List queryAddrList(SoAddrSVO vo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException,
			java.rmi.RemoteException;
			
	/**
	 * queryAddr and queryAddrList have the same parameter and return types, so only the method
	 * name chooses which query runs.
	 */
	public List queryAddr(SoAddrSVO vo)
	throws com.talrivex.pub.exception.AppException,
	com.talrivex.pub.exception.SysException,
	java.rmi.RemoteException;

	/**
	 * querySubProdList and querySoSubProd have the same signature, so only the name tells them
	 * apart.
	 */
	public List querySubProdList(SoSubProdSVO vo)
	throws com.talrivex.pub.exception.AppException,
	com.talrivex.pub.exception.SysException,
	java.rmi.RemoteException;	
	
	public List querySoSubProd(SoSubProdSVO vo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException,
			java.rmi.RemoteException;
	
	/**
	 * queryCust and queryCustList have the same parameter and return types, so only the method
	 * name chooses which query runs.
	 */
	public List queryCust(SoCustSVO vo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException,
			java.rmi.RemoteException;
	
	/**
	 * queryAccNbr and queryAccNbrList have the same parameter and return types, so only the method
	 * name chooses which query runs.
	 */
	public List queryAccNbr(SoAccNbrSVO vo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException,
			java.rmi.RemoteException;
	
	/**
	 * 查询对应ID的号码信息
	 * 
	 * @param ACC_NBR_ID
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public List queryAccNbrList(SoAccNbrSVO vo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException,
			java.rmi.RemoteException;
			
	/**
	 * 查询产品实例信息，辅助产品的父产品ID,判断辅助产品是否存在
	 * 
	 * @param PROD_ID
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public String queryCount(String soProdInstId)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException,
			java.rmi.RemoteException;
			
	/**
	 * 插入服务订单信息
	 * 
	 * @param SO_ID/SO_STATE/PRIORITY/IS_EFFECT
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void baseInfoAdd(SoSVO soSVO, String[] seviceNumList)
			throws AppException,SysException,RemoteException;
	/**
	 * 增加主产品
	 * 
	 * @param soId prodId prodSpecId
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void addMainProd(String soId, String prodId, String prodSpecId)
	throws AppException,SysException,RemoteException;
	
	/**
	 * The returned AdvQueryMVO is the type that both querySoInfo overloads accept.
	 */
	public AdvQueryMVO queryAdvQueryVoProd(SoSVO soQvo)
			throws com.talrivex.pub.exception.AppException,
			com.talrivex.pub.exception.SysException,
			java.rmi.RemoteException;	
	
	/**
	 * 插入辅助产品信息
	 * 
	 * @param soVo
	 * @param subProd
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void addSubProd(SoSVO soVo , String[] subProd)
            throws AppException, SysException, RemoteException;
			
	/**
	 * 插入客户信息
	 * 
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void addCustInfo(SoCustSVO soCustVo, ActionLogSVO allVo)
			throws AppException, SysException, RemoteException;
			
	/**
	 * 完成业务流程增加附件
	 * 
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void addSoAttach(List attachList)
			throws AppException, SysException, RemoteException;
			
	/**
	 * 插入地址信息
	 * 
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void addAddrInfo(SoAddrSVO soAddrVo, ActionLogSVO allVo)
			throws AppException, SysException, RemoteException;
			
	/**
	 * 插入辅助产品信息
	 * 
	 * @param subProdVo
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void addSubProdInfo(SoSubProdSVO subProdVo, ActionLogSVO allVo)
			throws AppException, SysException, RemoteException;
	
	/**
	 * 修改辅助产品信息
	 * 
	 * @param subProdVo
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void modSubProdInfo(SoSubProdSVO subProdVo, ActionLogSVO allVo)
			throws AppException, SysException, RemoteException;
			
	/**
	 * 插入号码信息
	 * 
	 * @param ACC_NBR_ID/ACC_NBR/SERV_ID/STATE_DATE
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void addAccNbrInfo(SoAccNbrSVO soAccNbrVo, ActionLogSVO allVo)
			throws AppException, SysException, RemoteException;
	
	
	/**
	 * 修改号码信息
	 * 
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void updateAccNbrInfo(SoAccNbrSVO soAccNbrVo, ActionLogSVO allVo)
			throws AppException, SysException, RemoteException;
					
	
	/**
	 * The raw List leaves the element type unchecked at compile time.
	 */
	public void updateSoPriority(List list)
	throws AppException, SysException, RemoteException;
	
	/**
	 * Unlike updateCustInfo, updateAddrInfo and updateAccNbrInfo, this method takes no
	 * ActionLogSVO argument.
	 */
	public void updateSo(SoSVO soSvo)
	throws AppException, SysException, RemoteException;
	
	
	/**
	 * 修改地址信息
	 * 
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void updateAddrInfo(SoAddrSVO soAddrVo, ActionLogSVO allVo)
			throws AppException, SysException, RemoteException;
					
	/**
	 * 修改客户信息
	 * 
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void updateCustInfo(SoCustSVO soCustVo, ActionLogSVO allVo)
			throws AppException, SysException, RemoteException;
			
			
	/**
	 * Unlike unableSubProdList, this method has no ActionLogSVO parameter.
	 */
	public void delProd(SoMainProdSVO soMainProdSvo)
	throws AppException, SysException, RemoteException;
	
	/**
	 * This method has no ActionLogSVO parameter, the same as delProd.
	 */
	public void delSubProd(SoSubProdSVO soSubProdSvo)
    throws AppException, SysException, RemoteException;
	
	/**
	 * The argument named soId is an SoSVO value object, not an id string.
	 */
	public String soBaseInfoCopy(SoSVO soId)
	throws AppException, SysException, RemoteException;
	
	/**
	 * Here soId is an SoMainProdSVO value object, not an id string.
	 */
	public String soMainProdInfoCopy(SoMainProdSVO soId)
	throws AppException, SysException, RemoteException;
	
	public String soCustInfoCopy(SoCustSVO custSvo)
	throws AppException, SysException, RemoteException;
	
	public String soAttachInfoCopy(SoAttachSVO attachSvo)
	throws AppException, SysException, RemoteException;
	
	public String soAddrInfoCopy(SoAddrSVO addrSvo)
	throws AppException, SysException, RemoteException;
	
	public String soAccNbrInfoCopy(SoAccNbrSVO accNbrSvo)
	throws AppException, SysException, RemoteException;
	
	/**
	 * 辅产品失效处理
	 *
	 * @param subProdSvo
	 * @param actionLogSvo
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void unableSubProdList(SoSubProdSVO subProdSvo, ActionLogSVO actionLogSvo)
			throws AppException, SysException, RemoteException;
	/**
	 * Both arguments are raw Lists of the same static type, so passing them in the wrong order
	 * still compiles. Unlike unableSubProdList, this method takes no ActionLogSVO.
	 */
	public void unableCustList(List list, List list1)
	throws AppException, SysException, RemoteException;
	
	/**
	 * This has the same shape as unableCustList: two untyped lists whose order the compiler cannot
	 * check.
	 */
	public void unableAccNbrList(List list, List list1)
	throws AppException, SysException, RemoteException;
	
	/**
	 * This has the same shape as unableCustList: two untyped lists whose order the compiler cannot
	 * check.
	 */
	public void unableAddrList(List list, List list1)
	throws AppException, SysException, RemoteException;
	
	/**
	 * The properties travel in a GenericVO, so the compiler checks neither key names nor value
	 * types.
	 */
	public void soMainProdPrptyAdd( GenericVO genericVo)
	throws AppException, SysException, RemoteException;
	/**
	 * The GenericVO contract is the same as in soMainProdPrptyAdd: keys and values are unchecked
	 * at compile time.
	 */
	public void soSubProdPrptyAdd( GenericVO genericVo)
	throws AppException, SysException, RemoteException;
	
	/**
	 * The GenericVO contract is the same as in soMainProdPrptyAdd: keys and values are unchecked
	 * at compile time.
	 */
	public void soMainProdPrptyMod( GenericVO genericVo)
	throws AppException, SysException, RemoteException;
	
	/**
	 * The GenericVO contract is the same as in soMainProdPrptyAdd: keys and values are unchecked
	 * at compile time.
	 */
	public void soSubProdPrptyMod( GenericVO genericVo)
	throws AppException, SysException, RemoteException;

}
