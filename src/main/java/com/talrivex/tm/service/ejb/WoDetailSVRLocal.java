/*
 * Local business view of the work-order detail service, for callers in the same container, so no
 * method declares RemoteException. Most lookups take a WoSVO as their key, the property lookups
 * take the value object of a single product, terminal or resource instead, and the GenericVO
 * methods run the detail searches. Every list result is a raw List, so callers cast the elements
 * themselves.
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

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface WoDetailSVRLocal extends EJBLocalObject
{
	/**
	 * Takes a login name and returns one String rather than a list, and declares the unchecked
	 * EJBException alongside the application's own two exceptions.
	 */
	public String init(String loginName) throws EJBException,AppException,SysException;
	
	public List getDetailCustom(WoSVO woSvo) throws EJBException,AppException,SysException;
	
	public List getUserInfo(WoSVO woSvo) throws EJBException,AppException,SysException;
	
	public List getAddrInfo(WoSVO woSvo) throws EJBException,AppException,SysException;
	
	public List getCollaborationInfo(WoSVO woSvo) throws EJBException,AppException,SysException;
	
	public List findWoListBySoNbr(WoSVO woSvo) throws EJBException,AppException,SysException;
	
	public List getBookInfo(WoSVO woSvo) throws EJBException,AppException,SysException;
	
	public List getWoInfo(WoSVO woSvo) throws EJBException,AppException,SysException;
	//工单下环节
	public List getWoHandleInfo(WoHandleSVO woHandleSvo) throws EJBException,AppException,SysException;
	//主产品
	public List getMainProdInfo(WoSVO woSvo) throws EJBException,AppException,SysException;
	//主产品下产品属性
	public List getMainProdPrptyInfo(SoMainProdSVO soMainProdSvo) throws EJBException,AppException,SysException;
	
	//附属产品
	public List getSubProdInfo(WoSVO woSvo) throws EJBException,AppException,SysException;
	//附属产品属性
	public List getSubProdPrptyInfo(SoSubProdSVO soSubProdSvo) throws EJBException,AppException,SysException;
	//费用
	public List getPricePlanInfo(WoSVO woSvo) throws EJBException,AppException,SysException;
	
	//费用收取
	public List getSoChargeInfo(WoSVO woSvo) throws EJBException,AppException,SysException;
	//订单
	public List custOrderInfo(WoSVO woSvo) throws EJBException,AppException,SysException;
	//用户协议
	public List coDetailInfo(WoSVO woSvo) throws EJBException,AppException,SysException;
	//智能终端
	public List getSubEqptInfo(WoSVO woSvo) throws EJBException,AppException,SysException;
	//智能终端属性
	public List getSubEqptPrptyInfo(SoSubeqptProdSVO soSubeqptProdSvo) throws EJBException,AppException,SysException;
	//资源
	public List getResServInfo(WoSVO woSvo) throws EJBException,AppException,SysException;
	//资源属性
	public List getResPrptyInfo(ResNwksegSVO resNwksegSvo) throws EJBException,AppException,SysException;

	//工单明细查询
	public List findWoListByVO(GenericVO gv) throws AppException, SysException;
	//电子工单明细查询
	public List findSpjkTableListByVO(GenericVO gv) throws AppException, SysException;
	//电子工单明细查询
	public List findSpjkOrderListByVO(GenericVO gv) throws AppException, SysException;
	//电子工单参数查询
	public List findSpjkParaListByVO(GenericVO gv) throws AppException, SysException;
	
	//根据业务单查询费用单
	public String findExtSoNbrBySoNbr(SoQueryMVO mvo) throws AppException, SysException;
	//得到业务系统
	public String getWorkSystem(String soNbr,String areaId) throws AppException, SysException;
}
