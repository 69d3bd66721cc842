/*
 * Declares the in-container business methods for service order management: paged order queries
 * that take query criteria plus a PagInfo and return a Map, product and service-change lookups,
 * saving an advanced-query configuration, importing and dispatching inter-service orders, manual
 * order process handling, and finding and unlocking locked orders. As an EJBLocalObject it is
 * called inside the same container, so no method declares RemoteException. Each method reports
 * business failures as AppException and system failures as SysException.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.im.vo.InterServiceOrderSVO;
import com.talrivex.pm.vo.ChgServSpecMVO;
import com.talrivex.pm.vo.ProdSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sp.vo.SoQueryMVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.tm.vo.BatchQueryConfigSVO;

import java.util.List;
import java.util.Map;

import javax.ejb.EJBLocalObject;

/**
 *
 * 工单管理相关接口<br>
 */
public interface SoManagerSVRLocal extends EJBLocalObject {

    public List query(SoSVO svo) throws AppException, SysException;

    public Map querySo(SoQueryMVO mvo, PagInfo pageInfo) throws AppException, SysException;

    public Map queryWorkflowAdjustSo(SoQueryMVO mvo, PagInfo pageInfo) throws AppException, SysException;

    public Map queryWorkflowSelectSo(SoQueryMVO mvo, PagInfo pageInfo) throws AppException, SysException;

    public Map queryFix(SoQueryMVO mvo, PagInfo pageInfo) throws AppException, SysException;

    public String queryProd(ProdSVO vo) throws AppException, SysException;

    public List queryChgServSpec(ChgServSpecMVO mvo) throws AppException, SysException;

    public void saveAdvQuery(BatchQueryConfigSVO vo) throws AppException, SysException;

    public List quyeryWoDetail(List soMList) throws AppException, SysException;

    public List queryInterServiceOrder(InterServiceOrderSVO vo) throws AppException, SysException;

    public List inputInterServiceOrder(List soList) throws AppException, SysException;

    public List mockCRM(List soList) throws AppException, SysException;

    /**
     * dispatchInterServiceOrder and realTimeDispatchInterServiceOrder take the same list and
     * return nothing, so the caller learns of a failure only through the declared exceptions.
     */
    public void dispatchInterServiceOrder(List soList) throws AppException, SysException;

    public void realTimeDispatchInterServiceOrder(List soList) throws AppException, SysException;

    public List find(SoQueryMVO mvo) throws AppException, SysException;

    public Map initManComplete(SoQueryMVO mvo, PagInfo pageInfo) throws AppException, SysException;

    public Map initSoReturnCall(SoQueryMVO mvo, PagInfo pageInfo) throws AppException, SysException;


	public String isAllowChangeSo(String soNbr) throws AppException, SysException ;
//	 手工下单处理单据
	public PagView findWaitProcessList(GenericVO vo, PagInfo pageInfo) throws AppException, SysException ;
	public List getProcessList(GenericVO vo) throws AppException, SysException ;
	/**
	 * Identifies the process by three plain strings rather than by a value object.
	 */
	public void startProcess(String processNo,String processCode,String partyId) throws AppException,SysException;
	public void selectProcess(GenericVO vo) throws AppException, SysException ;
	public List getProcessListBySo(SoSVO soSVO) throws AppException, SysException;
	public void processUnlock(List soList) throws SysException, AppException;

	public SoQueryMVO querySoLocal(SoQueryMVO mvo) throws SysException, AppException ;
	public Map queryLockedSo(SoQueryMVO mvo, PagInfo pagInfo) throws SysException, AppException ;
	/**
	 * The only method here that takes a staffId as well as the query criteria and paging info;
	 * like queryLockedSo, it returns a Map.
	 */
	public Map unLockSo(SoQueryMVO mvo, PagInfo pagInfo,String staffId) throws SysException, AppException ;
}
