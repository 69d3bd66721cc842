/*
 * Remote EJB view with two operations, both returning a PagView and declaring RemoteException.
 * queryMsgReceiveExp takes a MsgReceiveQueueMVO plus a PagInfo. updateMsgReceiveQueue4ReturnWo
 * takes an untyped Map whose keys caller and bean must agree on.
 */
package com.talrivex.im.service.ejb;

import com.talrivex.im.vo.MsgReceiveQueueMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.EJBObject;

public interface MsgReceiveMonitorSVR extends EJBObject {
	PagView queryMsgReceiveExp(MsgReceiveQueueMVO msgReceiveQueueMVO, PagInfo pageInfo)
			throws AppException, SysException, RemoteException;
	PagView updateMsgReceiveQueue4ReturnWo(Map params)
			throws AppException, SysException, RemoteException;
}
