/*
 * Remote view of MsgSendMonitorSVRBean: queryMsgSendExp takes an MsgMVO and a PagInfo,
 * sendMsgAgain takes a Map; both return a PagView.
 */
package com.talrivex.bm.service.ejb;

import com.talrivex.nm.vo.MsgMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.EJBObject;

public interface MsgSendMonitorSVR extends EJBObject{
	public PagView queryMsgSendExp(MsgMVO msgMVO, PagInfo pagInfo)throws AppException,SysException,RemoteException;
	
	public PagView sendMsgAgain(Map map)throws AppException,SysException,RemoteException;
}
