/*
 * Remote client view of ParaCondMappingSVRBean's five operations. Each declares RemoteException,
 * as EJB remote interfaces require, alongside the application's AppException and SysException.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.ParaCondMappingSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * * Remote interface for ParaCondMappingSVR. */
public interface ParaCondMappingSVR extends EJBObject {
	List queryParaCondMapping(ParaCondMappingSVO vo) throws AppException,
			SysException, RemoteException;

	void addParaCondMapping(ParaCondMappingSVO vo) throws AppException,SysException, RemoteException;

	/**
	 * Accepts a raw List that the bean passes unchanged to the DOM in a single transaction.
	 */
	void unableParaCondMapping(List lstReq) throws AppException,SysException, RemoteException;

	ParaCondMappingSVO updateInitParaCondMapping(ParaCondMappingSVO vo)
			throws AppException, SysException, RemoteException;

	/**
	 * objInfor travels with the value object to the DOM's update call without being checked here.
	 */
	void updateParaCondMapping(String objInfor, ParaCondMappingSVO vo)
			throws AppException, SysException, RemoteException;
}
