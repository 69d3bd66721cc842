/*
 * Remote interface of the messaging bean: each method is served by the same-named IM4MSGSVRBean
 * method in one transaction, and returns nothing, so callers learn of failure only through the
 * declared exceptions.
 */
package com.talrivex.im.service.ejb;

import com.talrivex.im.vo.MsgReceiveQueueSVO;
import com.talrivex.nm.vo.MsgSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface IM4MSGSVR extends EJBObject {
	
	/**
	 * 短信推送的定时器会调用此方法进行 消息派发和轨迹记录
	 * @param msgRQSVO 短信接收队列SVO
	 */
	public void doSM(MsgReceiveQueueSVO msgRQSVO) throws AppException,SysException, RemoteException;
	
	/**
	 * 给小区管理员或者 号码管理员发送短信
	 * @param msgSVO 短信SVO
	 */
	public void sendMsg(MsgSVO msgSVO) throws AppException, SysException, RemoteException;
	
	public void sendMsg4Tj(List msgList) throws AppException, SysException, RemoteException;
	
	public void getWangGuanData4Tj(String data)  throws AppException, SysException, RemoteException;
}
