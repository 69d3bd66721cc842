/*
 * Local view of sendToSG for in-JVM callers, obtained through IM4SGSVRLocalHome.create(), so
 * RemoteException is not declared.
 */
package com.talrivex.im.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import javax.ejb.EJBLocalObject;

/**
 * 工具条用户代办通用Service
 */
public interface IM4SGSVRLocal extends EJBLocalObject{
	public String sendToSG(String actionType, String actionObjectType, String strResult) throws AppException, SysException;
}
