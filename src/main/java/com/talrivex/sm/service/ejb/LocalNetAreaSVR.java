/*
 * Remote interface whose three queries take the same LocalNetSVO and AreaSVO pair and run in
 * LocalNetAreaSVRBean, each declaring RemoteException for the network call.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.AreaSVO;
import com.talrivex.sm.vo.LocalNetSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface LocalNetAreaSVR extends EJBObject {

	public List findArea(LocalNetSVO localneSVO, AreaSVO areaSVO)
			throws AppException, SysException, RemoteException;

	public List findLocalNet(LocalNetSVO localneSVO, AreaSVO areaSVO)
			throws AppException, SysException, RemoteException;

	/**
	 * Unlike the two finders, returns a single String produced by the domain rather than a List.
	 */
	public String initLocalNetAreaTree(LocalNetSVO localneSVO, AreaSVO areaSVO)
			throws AppException, SysException, RemoteException;
}
