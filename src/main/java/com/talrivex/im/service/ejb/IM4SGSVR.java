package com.talrivex.im.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote view: sendToSG pushes one to-do item to SG.
 */
public interface IM4SGSVR  extends EJBObject{
	public String sendToSG(String actionType, String actionObjectType, String strResult)
	  throws AppException, SysException, RemoteException;
}
