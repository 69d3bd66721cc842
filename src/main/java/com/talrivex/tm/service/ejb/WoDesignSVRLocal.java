/*
 * Local client view with the same operations and signatures that WoDesignSVRBean implements.
 * Unlike a remote view, its methods declare no RemoteException, because EJBLocalObject calls stay
 * in the same container. Instances come from WoDesignSVRLocalHome.create().
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.sp.vo.StepSVO;
import com.talrivex.tm.vo.WoDesignDetailMVO;
import com.talrivex.tm.vo.WoDesignSVO;
import com.talrivex.tm.vo.WoSVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface  WoDesignSVRLocal extends EJBLocalObject {
	public List findStepDesignByWo(WoSVO woSvo) throws AppException, SysException;
	
	/**
	 * Overloaded with the WoDesignSVO version below, so callers pick the query by the type of
	 * argument they pass.
	 */
	public List findWoDesignDetail(WoDesignDetailMVO wddMvo) throws AppException, SysException;

	public void woDesignAdd(WoDesignDetailMVO wddMvo) throws AppException,SysException;

	public WoDesignDetailMVO findWoDesignDetailByPK(WoDesignDetailMVO wddMvo) throws AppException, SysException;

	public void woDesignDetailMod(WoDesignDetailMVO wddMvo) throws AppException, SysException;

	public void delBat(List wddMvoList) throws AppException, SysException;
	
	public List findRouterBranch(String metPrcId, String soNbr, String dfAttr) throws AppException, SysException;
	
	/**
	 * Per the bean, the given work orders are expanded with their suite members before the router
	 * check runs.
	 */
	public String checkRouter(List woSvList) throws AppException, SysException;
	
	public StepSVO getStepByWoNbr(String woNbr) throws AppException, SysException;
	
	public List getResServList(String woNbr) throws AppException, SysException;
	
	public void woDesignAddBat(List wdmvolist) throws AppException, SysException;

	public List findFreeFlowObj(WoSVO woSvo) throws AppException, SysException;
	
	public List findWoDesign(SoSVO soSvo) throws AppException, SysException;

	public List findWoDesignDetail(WoDesignSVO woDesignSvo) throws AppException, SysException;

}
