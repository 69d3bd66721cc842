/*
 * Remote interface for work-order survey queries. Paged calls take an AdvQueryMVO with a PagInfo,
 * and the other lookups take a VO or a list.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.WorkAreaSVO;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.WoSVO;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBObject;

public interface WoSurveySVR extends EJBObject
{
    /**
     * Takes the same query and paging arguments as query but returns a HashMap rather than a
     * PagView.
     */
    public HashMap init(AdvQueryMVO vo, PagInfo pageInfo) throws SysException,
            AppException, RemoteException;

    public PagView query(AdvQueryMVO vo, PagInfo pageInfo)
            throws SysException, AppException, RemoteException;

    /**
     * Takes the query object without PagInfo, so the result is not tied to one page.
     */
    public List findToExcel(AdvQueryMVO vo) throws SysException, AppException,
            RemoteException;

    public List findWo(WoSVO vo) throws SysException, AppException,
            RemoteException;

    /**
     * Both batch lookups take a list. This one returns a List, while findWoBatStaff returns a
     * HashMap.
     */
    public List findWoBat(List vo) throws SysException, AppException,
            RemoteException;
    
    public HashMap findWoBatStaff(List vo) throws SysException, AppException,
    RemoteException;

    /**
     * Takes the list together with the query and paging arguments and returns a PagView, so one
     * remote call yields a page of results.
     */
    public PagView modDispatchWoAndQuery(List vo, AdvQueryMVO advQueryVO,
            PagInfo pageInfo) throws SysException, AppException,
            RemoteException;

	/**
	 * Adds a returnCode string to the modDispatchWoAndQuery arguments and also returns a PagView.
	 */
	public PagView modFeedbackWoAndQuery(List vo, String returnCode,
			AdvQueryMVO advQueryVO, PagInfo pageInfo) throws SysException, AppException,
			RemoteException;
	
	public List findWorkAreasByType(WorkAreaSVO vo, String areaName, String statusCd) 
		throws AppException, SysException, RemoteException;
}
