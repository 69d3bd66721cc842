/*
 * Local EJB view of a messaging service, obtained through IM4MSGSVRLocalHome.create(); its four
 * methods run inside the caller's JVM, so none declares RemoteException, and sendMsg4Tj takes an
 * untyped List.
 */
package com.talrivex.im.service.ejb;

import com.talrivex.im.vo.MsgReceiveQueueSVO;
import com.talrivex.nm.vo.MsgSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * 短信接口本地调用
 */
public interface IM4MSGSVRLocal extends EJBLocalObject {
	public void doSM(MsgReceiveQueueSVO msgReceiveQueueData) throws AppException, SysException;
	public void sendMsg(MsgSVO msgVO) throws AppException, SysException;
	public void sendMsg4Tj(List list) throws AppException, SysException ;
	public void getWangGuanData4Tj(String jsonData) throws AppException, SysException ;
}
