package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ServDeptSVO;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote view of MaterialSVRBean. The bean runs each method in its own transaction, so freezing
 * and stock-out are never committed as one unit.
 */
public interface MaterialSVR extends EJBObject {

	/**
	 * 冻结班组仓库的所有物料
	 * @param servDeptSVO 班组信息
	 * @throws AppException
	 * @throws SysException
	 */
	public void frozenDepotAllMaterial(ServDeptSVO servDeptSVO) throws AppException,SysException,RemoteException;
	/**
	 * 班组占用物料出库
	 * @param servDeptSVO 班组信息
	 * @throws AppException
	 * @throws SysException
	 */
	public void outDepotForMaterial(ServDeptSVO servDeptSVO)throws AppException,SysException,RemoteException;
	
}
