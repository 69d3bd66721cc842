/*
 * Local view of LocalNetAreaSVRBean for same-JVM callers; the three methods match the bean's and
 * the remote interface's, minus RemoteException.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.AreaSVO;
import com.talrivex.sm.vo.LocalNetSVO;

import java.util.List;

public interface LocalNetAreaSVRLocal extends javax.ejb.EJBLocalObject {

	public List findArea(LocalNetSVO localNetSvo, AreaSVO areaSvo)
			throws AppException, SysException;

	public List findLocalNet(LocalNetSVO localNetSvo, AreaSVO areaSvo)
			throws AppException, SysException;

	public String initLocalNetAreaTree(LocalNetSVO localNetSvo, AreaSVO areaSvo)
			throws AppException, SysException;
}
