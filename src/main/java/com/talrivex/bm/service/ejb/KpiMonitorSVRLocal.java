/*
 * Local view of KpiMonitorSVRBean: the same four methods as the remote view, without
 * RemoteException, for callers in the same JVM.
 */
package com.talrivex.bm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface KpiMonitorSVRLocal extends EJBLocalObject {
	public String findCheckpointTree(GenericVO ctrlPointVO) throws AppException, SysException;
	public List findCheckresultList(GenericVO ctrlPointVO) throws AppException, SysException;
	public List getCheckpointName(String id) throws AppException, SysException;
	/**实时监控查询**/
	public List findRealtimeMonitorList(GenericVO ctrlPointVO,String startTime)throws AppException, SysException;
}
