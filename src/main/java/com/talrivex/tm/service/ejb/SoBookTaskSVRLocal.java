/*
 * An in-JVM business view of the booking task bean. Each of its fourteen methods matches, by name
 * and signature, a public method of SoBookTaskSVRBean. Unlike a remote view, it declares no
 * RemoteException, so callers handle only SysException and AppException.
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

import java.util.List;
import java.util.Map;

import javax.ejb.EJBLocalObject;

public interface SoBookTaskSVRLocal extends EJBLocalObject {
	public List  qryStaffTask(SoBookSVO svo)
		throws SysException, AppException;
	public Map qryStaffDayTask(SoBookSVO svo) throws SysException, AppException ;
	
	public Map addSoBook(SoBookMVO mvo) throws SysException, AppException;
	
	public Map soBookUpdateInit(SoBookMVO mvo) throws SysException, AppException;
	
	public Map soBookUpdate(SoBookMVO mvo) throws SysException, AppException;
	
	public SoBookMVO querySoBook(SoBookMVO mvo) throws SysException, AppException;

	public PagView querySoBookInfo(SoBookSVO svo, PagInfo pagInfo) throws AppException, SysException;

	public List querySoBookByVo(SoBookSVO svo) throws AppException, SysException;

	public int queryWoIsComplate(SoBookSVO svo) throws AppException, SysException;

	public SoAddrSVO maintAreaQueryInit(SoBookSVO svo) throws AppException, SysException;

	/**
	 * The parameter is the area id, which the bean forwards unchanged to
	 * ResourceServiceDOM.soAddrQryRequest.
	 */
	public List maintAreaQuery(String string) throws AppException, SysException;

	public void cancleBook(SoBookSVO svo) throws AppException, SysException;

	public PagView querySoBookHistInfo(SoBookMVO mvo, PagInfo pagInfo) throws AppException, SysException;

	public MaintAreaSVO queryMaintArea(MaintAreaSVO svo) throws AppException, SysException;
}
