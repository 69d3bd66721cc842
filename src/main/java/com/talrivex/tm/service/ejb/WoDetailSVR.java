/*
 * Remote business interface whose methods take a WoSVO, a related value object or a GenericVO.
 * Most return a List, and init, findExtSoNbrBySoNbr and getWorkSystem return a String. Every
 * method declares RemoteException along with AppException and SysException, as EJBObject methods
 * must, so callers handle transport failures apart from application errors.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sp.vo.ResNwksegSVO;
import com.talrivex.sp.vo.SoMainProdSVO;
import com.talrivex.sp.vo.SoQueryMVO;
import com.talrivex.sp.vo.SoSubProdSVO;
import com.talrivex.sp.vo.SoSubeqptProdSVO;
import com.talrivex.tm.vo.WoHandleSVO;
import com.talrivex.tm.vo.WoSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface  WoDetailSVR extends EJBObject {
	/**
	 * Takes one String and returns one String.
	 */
	public String init(String s) throws AppException, SysException,RemoteException;
	
	public List getDetailCustom(WoSVO woSVO) throws AppException, SysException,RemoteException;

	public List getUserInfo(WoSVO woSVO) throws AppException, SysException,RemoteException;
	
	public List getAddrInfo(WoSVO woSVO) throws AppException, SysException,RemoteException;
	
	public List getCollaborationInfo(WoSVO woSVO) throws AppException, SysException,RemoteException;
	
	/**
	 * The parameter is a WoSVO, although it is named soSVO.
	 */
	public List findWoListBySoNbr(WoSVO soSVO) throws AppException, SysException,RemoteException;
	
	public List getBookInfo(WoSVO woSVO) throws AppException, SysException,RemoteException;
	
	public List getWoInfo(WoSVO woSVO) throws AppException, SysException,RemoteException;
	
	/**
	 * The only method here that takes a WoHandleSVO instead of a WoSVO.
	 */
	public List getWoHandleInfo(WoHandleSVO woHandleSVO) throws AppException, SysException,RemoteException;

	public List getMainProdInfo(WoSVO woSVO) throws AppException, SysException,RemoteException;
	
	/**
	 * Property lookups such as this one take the product or segment value object itself rather
	 * than a WoSVO.
	 */
	public List getMainProdPrptyInfo(SoMainProdSVO soMainProdSVO) throws AppException, SysException,RemoteException;
	
	public List getSubProdInfo(WoSVO woSVO) throws AppException, SysException,RemoteException;
	
	public List getSubProdPrptyInfo(SoSubProdSVO soSubProdSVO) throws AppException, SysException,RemoteException;

	public List getPricePlanInfo(WoSVO woSVO) throws AppException, SysException,RemoteException;

	public List getSoChargeInfo(WoSVO woSVO) throws AppException, SysException,RemoteException;

	public List custOrderInfo(WoSVO woSVO) throws AppException, SysException,RemoteException;

	public List coDetailInfo(WoSVO woSVO) throws AppException, SysException,RemoteException;
	
	public List getSubEqptInfo(WoSVO woSVO) throws AppException, SysException,RemoteException;

	public List getSubEqptPrptyInfo(SoSubeqptProdSVO soSubeqptProdSVO) throws AppException, SysException,RemoteException;

	public List getResServInfo(WoSVO woSVO) throws AppException, SysException,RemoteException;

	public List getResPrptyInfo(ResNwksegSVO resNwksegSVO) throws AppException, SysException,RemoteException;

	/**
	 * This and the next three queries all take a GenericVO and return a List.
	 */
	public List findWoListByVO(GenericVO genericVO) throws AppException, SysException,RemoteException;

	public List findSpjkTableListByVO(GenericVO genericVO) throws AppException, SysException,RemoteException;

	public List findSpjkOrderListByVO(GenericVO genericVO) throws AppException, SysException,RemoteException;

	public List findSpjkParaListByVO(GenericVO genericVO) throws AppException, SysException,RemoteException;

	/**
	 * Takes a SoQueryMVO and returns a single String instead of a list.
	 */
	public String findExtSoNbrBySoNbr(SoQueryMVO mvo) throws AppException,SysException,RemoteException;

	/**
	 * The only method that takes two plain Strings instead of a value object.
	 */
	public String getWorkSystem(String aKsNo,String aKsBh) throws AppException,SysException,RemoteException;

}
