/*
 * Remote business interface for ticket search. It offers a list query, a query that returns a
 * PagView, four actions on a list of work orders, and a single-ticket detail lookup. Every method
 * also declares RemoteException, because each call crosses the EJB remote boundary.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.NeTicketSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * <p>Description:仓库工单查询远程接口</p>
 * <p>Title:TalriVex OSS Framework</p>
 */

public interface WhWtSearchSVR extends EJBObject {
	/**
	 * 查询
	 * 
	 * @param
	 * @return List
	 */
    public List queryWhWtSearch (NeTicketSVO svo) throws AppException,SysException,RemoteException;
    /**
     * Takes the same query object as queryWhWtSearch plus a PagInfo, and answers with a PagView
     * rather than a plain List.
     */
    public PagView findTicketList (NeTicketSVO svo,PagInfo pagInfo) throws AppException,SysException,RemoteException;
    public void upLevel(List workOrderlist) throws AppException,SysException,RemoteException;
    public void markSuccess(List workOrderlist) throws AppException,SysException,RemoteException;
    public void markFail(List workOrderlist) throws AppException,SysException,RemoteException;
    public void markAuto(List workOrderlist) throws AppException,SysException,RemoteException;
    public NeTicketSVO getvoDetail (NeTicketSVO svo) throws AppException,SysException,RemoteException;
}
