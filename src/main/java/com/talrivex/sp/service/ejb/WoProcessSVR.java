/*
 * Remote client interface of the WoProcessSVR bean. Its methods take an id string, a WorkItemMVO,
 * WoSVO objects or a parameter map, and report failures as AppException, SysException or
 * RemoteException.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.WorkItemMVO;
import com.talrivex.tm.vo.WoSVO;

import java.util.Map;

/**
 * Remote interface for Enterprise Bean: WoProcessSVR
 */
public interface WoProcessSVR extends javax.ejb.EJBObject {
	public void processWo(String woId) throws AppException, SysException,
			java.rmi.RemoteException;

	public void buildWo(WorkItemMVO woItem) throws AppException, SysException,
			java.rmi.RemoteException;

	public String returnWo4Interface(WoSVO vo) throws AppException,
			SysException, java.rmi.RemoteException;

	public String callInterface(WoSVO vo) throws AppException,
			SysException, java.rmi.RemoteException;

	public String realTimeReturnWo(WoSVO vo) throws AppException,
			SysException, java.rmi.RemoteException;

	public void realTimeReturnSo(WoSVO vo) throws AppException,
			SysException, java.rmi.RemoteException;
	
	/**
	 * Takes two WoSVO arguments, vo and wo, unlike the other WoSVO methods, which take one.
	 */
	public void ivrExcepion4Wo(WoSVO vo, WoSVO wo) throws AppException,
			SysException, java.rmi.RemoteException;

	public Map ivrReturn4Wo(WoSVO wo) throws AppException,
	SysException, java.rmi.RemoteException;
	
	/**
	 * The only method here that takes a raw Map of input parameters; it returns a String.
	 */
	public String soCreditComplete(Map inParams) throws AppException,
	SysException, java.rmi.RemoteException;
}
