package com.talrivex.gh.service.ejb;

import com.talrivex.gh.vo.SoFaultComplaintSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.sp.vo.SoMVO;
import com.talrivex.sp.vo.SoQueryMVO;
import com.talrivex.tm.vo.WoGuiMatchSVO;

import java.util.Map;

/**
 * Remote view. Every method declares RemoteException, and arguments and results cross by value, so
 * the value objects passed must be serializable. query is overloaded: without PagInfo it returns a
 * List, and with PagInfo it returns a Map. Callers must pick the overload that matches the result
 * type they expect.
 */
public interface SaSVR extends javax.ejb.EJBObject {
	public void replaceWithRealBusinessMethod() throws java.rmi.RemoteException;
	/**
	 * 工单批量打印
	 * @param queryMVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
    public java.util.List query(SoQueryMVO queryMVO) throws AppException, SysException, java.rmi.RemoteException;
    /**
     * 在线定单下发单笔查询
     * @param queryMVO
     * @return
     * @throws AppException
     * @throws SysException
     * @throws java.rmi.RemoteException
     */
    public SoMVO querySa(SoQueryMVO queryMVO) throws AppException, SysException, java.rmi.RemoteException;
    /**
     * 工单批量打印
     * @param queryMVO
     * @param pagInfo
     * @return
     * @throws AppException
     * @throws SysException
     * @throws java.rmi.RemoteException
     */
    public Map query(SoQueryMVO queryMVO, PagInfo pagInfo) throws AppException, SysException, java.rmi.RemoteException;
    /**
     * 根据工单查询其可执行的按钮信息
     * @param guiMatchSVO
     * @return
     * @throws AppException
     * @throws SysException
     * @throws RemoteException
     */
    public java.util.List findButtonList(WoGuiMatchSVO guiMatchSVO) throws AppException, SysException, java.rmi.RemoteException;       
    /**
     * 工单快速查询
     * @param queryMVO
     * @param pagInfo
     * @return
     * @throws AppException
     * @throws SysException
     * @throws java.rmi.RemoteException
     */
    public Map quickQuerySa(SoQueryMVO queryMVO, PagInfo pagInfo) throws AppException, SysException, java.rmi.RemoteException;
    
    /**
     * 工单高级查询（在线定单查询）
     * @param queryMVO
     * @param pagInfo
     * @return
     * @throws AppException
     * @throws SysException
     * @throws java.rmi.RemoteException
     */
    public Map advQuerySa(SoQueryMVO queryMVO, PagInfo pagInfo) throws AppException, SysException, java.rmi.RemoteException;

    /**
     * 查询工单记录供导出到Excel使用
     * @param soQueryMVO
     * @return List
     * @throws AppException
     * @throws SysException
     * @throws java.rmi.RemoteException
     */
    public java.util.List findSaForExcel(SoQueryMVO soQueryMVO) throws AppException, SysException, java.rmi.RemoteException;
    
    /**
     * This takes the same SoMVO argument as querySaCustXML below but returns a List rather than a
     * Map. Callers must not treat the two results as interchangeable.
     */
    public java.util.List querySaCustInfo(SoMVO mvo) throws AppException, SysException, java.rmi.RemoteException;
    
    /**
     * This shares its argument with querySaCustInfo and resQueryRequest. All three return
     * different result shapes for the same SoMVO.
     */
    public java.util.Map querySaCustXML(SoMVO mvo) throws AppException, SysException, java.rmi.RemoteException;
    /**
     * 外呼定单资源信息查询（外呼定单资料显示可能会调用）
     * @param mvo
     * @return Map
     * @throws AppException
     * @throws SysException
     * @throws java.rmi.RemoteException
     */
    public java.util.Map resQueryRequest(SoMVO mvo) throws AppException, SysException, java.rmi.RemoteException;
    
    /**
     * 申诉工单查询
     * @param queryMVO
     * @param pagInfo
     * @return
     * @throws AppException
     * @throws SysException
     * @throws java.rmi.RemoteException
     */
    public java.util.Map query4Complain(SoQueryMVO queryMVO, PagInfo pagInfo) throws AppException, SysException, java.rmi.RemoteException;
    
    /**
     * 工单申诉提交
     * @param complaintSVO
     * @throws AppException
     * @throws SysException
     * @throws java.rmi.RemoteException
     */
    public void pressSaComplaint(SoFaultComplaintSVO complaintSVO) throws AppException, SysException, java.rmi.RemoteException;  
}
