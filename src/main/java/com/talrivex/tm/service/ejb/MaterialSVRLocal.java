package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ServDeptSVO;

import javax.ejb.EJBLocalObject;

/**
 * In-process view of MaterialSVRBean with the same two methods. It has no RemoteException, and
 * ServDeptSVO passes by reference.
 */
public interface MaterialSVRLocal extends EJBLocalObject {
    
	/**
	 * 冻结班组仓库的所有物料
	 * @param servDeptSVO 班组信息
	 * @throws AppException
	 * @throws SysException
	 */
	public void frozenDepotAllMaterial(ServDeptSVO servDeptSVO) throws AppException,SysException;
	/**
	 * 班组占用物料出库
	 * @param servDeptSVO 班组信息
	 * @throws AppException
	 * @throws SysException
	 */
	public void outDepotForMaterial(ServDeptSVO servDeptSVO)throws AppException,SysException;
}
