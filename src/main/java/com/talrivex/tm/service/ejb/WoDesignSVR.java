/*
 * Remote business interface for WoDesign operations. Every method declares SysException,
 * AppException and RemoteException, and its VO, List and String arguments cross the remote
 * boundary as serialized values.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.sp.vo.StepSVO;
import com.talrivex.tm.vo.WoDesignDetailMVO;
import com.talrivex.tm.vo.WoDesignSVO;
import com.talrivex.tm.vo.WoSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface WoDesignSVR extends EJBObject {
	
	public List findStepDesignByWo(WoSVO woSVO)
		throws SysException, AppException, RemoteException;
	/**
	 * Overloaded with the WoDesignSVO form below; the compiler picks the overload from the
	 * argument's static type, so an untyped null argument would not compile because the call is
	 * ambiguous.
	 */
	public List findWoDesignDetail(WoDesignDetailMVO woDesignDetailMVO)
		throws SysException, AppException, RemoteException;
	public void woDesignAdd(WoDesignDetailMVO woDesignDetailMVO)
		throws SysException, AppException, RemoteException;
	public WoDesignDetailMVO findWoDesignDetailByPK(WoDesignDetailMVO woDesignDetailMVO)
		throws SysException, AppException, RemoteException;
	public void woDesignDetailMod(WoDesignDetailMVO woDesignDetailMVO)
		throws SysException, AppException, RemoteException;
	/**
	 * delBat, checkRouter and woDesignAddBat take raw Lists, so the element type they expect is
	 * not enforced at compile time.
	 */
	public void delBat(List list)
		throws SysException, AppException, RemoteException;
	public List findRouterBranch(String woId, String branchId, String stepId)
		throws SysException, AppException, RemoteException;
	public String checkRouter(List list)
		throws SysException, AppException, RemoteException;
	public StepSVO getStepByWoNbr(String woNbr)
		throws SysException, AppException, RemoteException;
	public List getResServList(String stepId)
		throws SysException, AppException, RemoteException;
	public void woDesignAddBat(List list)
		throws SysException, AppException, RemoteException;
	public List findFreeFlowObj(WoSVO woSVO)
		throws SysException, AppException, RemoteException;
	public List findWoDesign(SoSVO soSVO)
		throws SysException, AppException, RemoteException;
	public List findWoDesignDetail(WoDesignSVO woDesignSVO)
		throws SysException, AppException, RemoteException;
}
