/*
 * Remote business interface for appointment booking: staff task lookups, adding, loading,
 * updating, cancelling and searching bookings, and maintenance-area lookups. Every method declares
 * RemoteException alongside AppException and SysException. Searches mostly take a SoBookSVO
 * condition, while add, update and single-booking lookups take a SoBookMVO. The paged methods take
 * a PagInfo and return a PagView.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sp.vo.SoAddrSVO;
import com.talrivex.sp.vo.SoBookMVO;
import com.talrivex.sp.vo.SoBookSVO;
import com.talrivex.tm.vo.MaintAreaSVO;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

public interface SoBookTaskSVR extends EJBObject {

	public List qryStaffTask(SoBookSVO soBookVO)throws SysException,AppException,RemoteException;
	public Map qryStaffDayTask(SoBookSVO soBookVO)throws SysException,AppException,RemoteException;
	public Map addSoBook(SoBookMVO soBookMVO)throws SysException,AppException,RemoteException;
	public Map soBookUpdateInit(SoBookMVO soBookMVO)throws SysException,AppException,RemoteException;
	public Map soBookUpdate(SoBookMVO soBookMVO)throws SysException,AppException,RemoteException;
	public SoBookMVO querySoBook(SoBookMVO soBookMVO)throws SysException,AppException,RemoteException;
	/**
	 * Paged booking search; querySoBookByVo below takes the same condition type and returns an
	 * unpaged list.
	 */
	public PagView querySoBookInfo(SoBookSVO soBookVO,PagInfo pi) throws AppException,SysException,RemoteException;
	public List querySoBookByVo(SoBookSVO soBookVO)throws AppException,SysException,RemoteException;
	public int queryWoIsComplate(SoBookSVO soBookVO)throws AppException,SysException,RemoteException;
	/**
	 * Area lookup has two entry points: this one returns a SoAddrSVO from a booking condition,
	 * while maintAreaQuery takes a bare area id string and returns a list.
	 */
	public SoAddrSVO maintAreaQueryInit(SoBookSVO soBookVO)throws AppException,SysException,RemoteException;
	public List maintAreaQuery(String areaID)throws AppException,SysException,RemoteException;
	/**
	 * 取消预约
	 * @param soBookVO
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public void cancleBook(SoBookSVO soBookVO) throws AppException,SysException,RemoteException;
	/**
	 * 分页查询预约历史记录
	 */
	public PagView querySoBookHistInfo(SoBookMVO condVO,PagInfo pi) throws AppException,SysException,RemoteException;
	/**
	 * 查找可以预约的区域信息
	 * @throws RemoteException 
	 * @throws SysException 
	 * @throws AppException 
	 */
	public MaintAreaSVO queryMaintArea(MaintAreaSVO maintAreaSVO) throws AppException, SysException, RemoteException;
	
}
