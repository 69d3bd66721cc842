/*
 * Local view of the WoCollaboration bean, with the same three operations as the remote interface
 * but without RemoteException, so it is called within one JVM.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.tm.vo.WoSVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * Arguments such as WoSVO and ActionLogSVO are passed by reference through this local view, not
 * serialized.
 */
public interface WoCollaborationSVRLocal extends EJBLocalObject{
	public List findList(GenericVO genericVO) throws AppException, SysException;
	public WoSVO findWo(WoSVO woSVO) throws AppException, SysException;
	public void add(WoSVO woSVO, ActionLogSVO actionLogSVO,
			String woId, String woConditionId, String userId) throws AppException, SysException;
}
