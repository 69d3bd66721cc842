package com.talrivex.im.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * 业务请求
 * 
 */
public interface IM4SASSVR extends EJBObject {
    /**
     * 业务请求处理
     * 
     * @param opType :操作类型
     * @param areaNo :用户所在地编
     * @param inXML  :入参XML
     * 
     * @throws AppException :应用异常
     * @throws SysException 系统异常
     * @throws RemoteException 远程异常
     */
	public String saCustBizRequest(String opType, String areaNo, String inXML)
	  throws AppException, SysException, RemoteException;
}
