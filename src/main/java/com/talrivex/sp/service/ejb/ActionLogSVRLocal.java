/*
 * Local view of the action-log queries: the same three methods as ActionLogSVR, with
 * RemoteException left out because the calls stay in-process. The paged variant still returns a
 * PagView built from the given PagInfo.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.ActionLogMVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface ActionLogSVRLocal extends EJBLocalObject {
    /***************************************************************************
	 * 根据操作模块获取日志列表
	 * 
	 * @param actionModule
	 * @return
	 * @throws SysException
	 * @throws AppException
	 */
	public List findActionLogListByActionModule(String actionModule)
			throws SysException, AppException;

	public PagView findActionLogList(ActionLogMVO mvo, PagInfo pagInfo)
			throws SysException, AppException;
	
	public List find(ActionLogMVO mto) throws SysException, AppException;
}
