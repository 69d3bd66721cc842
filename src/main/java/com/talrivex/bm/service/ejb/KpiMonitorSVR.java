/*
 * Remote view of KpiMonitorSVRBean with four methods: findCheckpointTree returns a String, the
 * other three return Lists, and each adds RemoteException.
 */
package com.talrivex.bm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface KpiMonitorSVR extends EJBObject {
	public String findCheckpointTree(GenericVO ctrlPointVO) throws AppException, SysException, RemoteException;
	public List findCheckresultList(GenericVO ctrlPointVO) throws AppException, SysException, RemoteException;
	/**
	 * The bean names this parameter networkID; the same String goes through unchanged.
	 */
	public List getCheckpointName(String id) throws AppException, SysException, RemoteException;
	/**实时监控查询**/
	public List findRealtimeMonitorList(GenericVO ctrlPointVO,String startTime)throws AppException, SysException, RemoteException;
}
