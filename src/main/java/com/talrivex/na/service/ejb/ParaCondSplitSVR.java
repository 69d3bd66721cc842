/*
 * Remote client view of ParaCondSplitSVRBean with query, add, unable, updateInit and update
 * operations. Each declares RemoteException for remote EJB calls, as well as AppException and
 * SysException.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.ParaCondSplitSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * * Remote interface for ParaCondSplitSVR. */
public interface ParaCondSplitSVR extends EJBObject {
	List queryParaCondSplit(ParaCondSplitSVO vo) throws AppException,
			SysException, RemoteException;

	void addParaCondSplit(ParaCondSplitSVO vo) throws AppException,
			SysException, RemoteException;

	/**
	 * The raw List is passed unchanged through the bean to the DOM in one transaction.
	 */
	void unableParaCondSplit(List lstReq) throws AppException, SysException,
			RemoteException;

	ParaCondSplitSVO updateInitParaCondSplit(ParaCondSplitSVO vo)
			throws AppException, SysException, RemoteException;

	/**
	 * objInfor is forwarded with the value object to the DOM without inspection.
	 */
	void updateParaCondSplit(String objInfor, ParaCondSplitSVO vo)
			throws AppException, SysException, RemoteException;
}
