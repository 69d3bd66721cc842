/*
 * Remote view of the product package service, exposing only the package list query; the bean runs
 * it in its own transaction and closes the connection afterwards.
 */
package com.talrivex.pm.service.ejb;

import com.talrivex.pm.vo.ProdPackageMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface ProdPackageManageSVR extends EJBObject {
	/**
	 * 查询产品包列表
	 * @param prodPackageMVO
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public List queryProdPackage(ProdPackageMVO prodPackageMVO) throws AppException, SysException, RemoteException;

}
