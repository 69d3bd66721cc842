/*
 * Remote view of the action query: takes an ActServiceSVO of criteria and returns a List, with
 * every call declaring RemoteException alongside the application's exceptions.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.ActServiceSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface ActServiceSVR extends EJBObject{
	/**
     * 动作查询
     * @param actServiceSVO
     * @return
     * @throws AppException
     * @throws SysException
     */
    public List queryActService(ActServiceSVO actServiceSVO)
        throws AppException, SysException, RemoteException;
}
