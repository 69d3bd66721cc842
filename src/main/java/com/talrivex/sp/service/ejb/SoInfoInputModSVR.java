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

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote interface of an EJB, so every method must keep declaring RemoteException, and callers
 * must be ready for it on any call, separately from AppException and SysException. Arguments and
 * results cross a remote boundary and are passed by value, so they must stay serializable, and a
 * caller should not expect changes the bean makes to an argument object to show up in its own
 * copy. Any method added or changed here needs a matching public method with the same signature in
 * the bean class. querySoInfo is overloaded: the form taking a PagInfo returns one page as a
 * PagView, while the form taking only the query returns a plain List. The List results are raw
 * types, so callers must cast the elements themselves. The return tags name the expected element
 * type. The add and update methods for customer, address and switch data also take an ActionLogSVO
 * alongside the record being saved.
 */
public interface SoInfoInputModSVR extends EJBObject {
	
	/**
	 * 查询集客运行参数 queryOp=10 只查询运行参数定义中的自定义参数 queryOp=20 只查询系统缺省的参数
	 * queryOp=30 同时查询以上两种参数，根据运行参数名称排序
	 * @param condition
	 * @param pInfo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public PagView findSoRunList(GenericVO condition,PagInfo pInfo) throws AppException, SysException,RemoteException;
	
	/**
	 * @MULTI（工单录入模块）
	 * 工单查询
	 * @param soMVO
	 * @param pInfo
	 * @return PagView
	 * @throws RemoteException 
	 * @throws SysException 
	 * @throws AppException 
	 */
	public PagView querySoInfo(AdvQueryMVO soMVO, PagInfo pInfo)  throws AppException, SysException,RemoteException;
	
	
	/**
	 * @TODO(复制)
	 * @param def_cust_id
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public String copy(String def_cust_id) throws AppException, SysException,RemoteException;
	
	/**
	 * @TODO(新增产品（入参MAIN_PROD_ID，PROD_ID，PRPTY_ID，VALUE））
	 * @param ProdSpecVo
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void addProdSpec(SoMainProdPrptyMVO ProdSpecVo) throws AppException, SysException,RemoteException;
	
	/**
	 * @TODO(查询工单信息（高级查询条件）)
	 * @param GenericVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 * @return
	 */
	public List querySoInfo(AdvQueryMVO GenericVO) throws AppException, SysException,RemoteException;
	
	/**
	 * @TODO(查询产品（入参PAR_PROD_ID，ALIAS_NAME））
	 * @param ProdSVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 * @return ProdSVO
	 */
	public List queryProd(ProdSVO ProdSVO) throws AppException, SysException,RemoteException;
	
	/**
	 * @TODO(查询主产品)
	 * @param MainProdVo
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 * @return MainProdSVO
	 */
	public List queryMainProd(SoMainProdSVO MainProdVo) throws AppException, SysException,RemoteException;
	
	/**
	 * @TODO(删除产品)
	 * @param ProdSpecSVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void delProdSpec(SoMainProdPrptySVO ProdSpecSVO) throws AppException, SysException,RemoteException;
	
	/**
	 * @TODO(查询产品属性（入参MAIN_PROD_ID,PROD_ID,PRPTY_ID,VALUE））
	 * @param ProdSpecSVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public List queryMainProdPrpty(SoMainProdPrptySVO ProdSpecSVO) throws AppException, SysException,RemoteException;
	
	/**
	 * @TODO(查询客户（入参参数：CUST_CODE   CUST_NAME　CUST_TYPE ））
	 * @param CustSVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 * @return SoCustSVO
	 */
	public List queryCustList(SoCustSVO CustSVO) throws AppException, SysException,RemoteException;
	
	/**
	 * @TODO(查询工单(入参参数：SO_NBR   SO_TEMPL_ID     REGION_ID ）)
	 * @param SoSVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 * @return SoSVO
	 */
	public List querySo(SoSVO SoSVO) throws AppException, SysException,RemoteException;
	
	/**
	 * @TODO(查询地址)
	 * @param AddrSVo
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 * @return SoAddrSVO
	 */
	public List queryAddrList(SoAddrSVO AddrSVo) throws AppException, SysException,RemoteException;
	
	/**
	 * @TODO(查询交换机)
	 * @param AccNbrSVo
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 * @return
	 */
	public List queryAccNbrList(SoAccNbrSVO AccNbrSVo) throws AppException, SysException,RemoteException;
	
	/**
	 * @TODO(查询工单数量)
	 * @param TabName
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 * @return String
	 */
	public String queryCount(String TabName) throws AppException, SysException,RemoteException;
	
	/**
	 * @TODO(保存工单基本信息)
	 * @param SoSVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void baseInfoAdd(SoSVO SoSVO) throws AppException, SysException,RemoteException;

	/**
	 * @TODO(保存客户信息)
	 * @param SoSVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void addCustInfo(SoCustSVO SoSVO,ActionLogSVO acitonLVO) throws AppException, SysException,RemoteException;
	
	/**
	 * @TODO(保存附件清单)
	 * @param gVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void addSoAttach(List gVO) throws AppException, SysException,RemoteException;
	
	/**
	 * @TODO(保存地址信息)
	 * @param SoAddrSVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void addAddrInfo(SoAddrSVO SoAddrSVO,ActionLogSVO acitonLVO) throws AppException, SysException,RemoteException;
	
	/**
	 * @TODO(保存交换机)
	 * @param SoAccNbrSVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void addAccNbrInfo(SoAccNbrSVO SoAccNbrSVO,ActionLogSVO acitonLVO) throws AppException, SysException,RemoteException;
	
	/**
	 * @TODO(更新交换机信息)
	 * @param SoAccNbrSVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void updateAccNbrInfo(SoAccNbrSVO SoAccNbrSVO,ActionLogSVO acitonLVO) throws AppException, SysException,RemoteException;
	
	/**
	 * @TODO(更新地址信息)
	 * @param SoAddrSVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void updateAddrInfo(SoAddrSVO SoAddrSVO,ActionLogSVO acitonLVO) throws AppException, SysException,RemoteException;
	
	/**
	 * @TODO(更新客户信息)
	 * @param SoSVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void updateCustInfo(SoCustSVO SoSVO,ActionLogSVO acitonLVO) throws AppException, SysException,RemoteException;

}
