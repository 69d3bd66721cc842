/*
 * Local view of the product package service for same-JVM callers; its one query matches the remote
 * interface but drops RemoteException.
 */
package com.talrivex.pm.service.ejb;

import com.talrivex.pm.vo.ProdPackageMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface ProdPackageManageSVRLocal extends EJBLocalObject {
	/**
	 * 查询产品包列表
	 * @param prodPackageMVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryProdPackage(ProdPackageMVO prodPackageMVO) throws AppException, SysException ;
}
