/*
 * Remote component interface for CustLevelSVRBean. Unlike CustCatSVR, find takes a CustLevelMVO
 * instead of a separate query type. add, updateInit and update pass single CustLevelMVO records,
 * and unable takes a List. Every method may also throw java.rmi.RemoteException.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.CustLevelMVO;

import java.util.List;

import javax.ejb.EJBObject;

public interface CustLevelSVR extends EJBObject {
    public void replaceWithRealBusinessMethod() throws java.rmi.RemoteException;
    public List find( CustLevelMVO custLevelMVO ) throws AppException,SysException,java.rmi.RemoteException;
    public void add( CustLevelMVO custLevelMVO ) throws AppException,SysException,java.rmi.RemoteException;
    public CustLevelMVO updateInit( CustLevelMVO custLevelMVO ) throws AppException,SysException,java.rmi.RemoteException;
    public void update( CustLevelMVO custLevelMVO ) throws AppException,SysException,java.rmi.RemoteException;
    public void unable(List custLevelMVOList) throws AppException,SysException,java.rmi.RemoteException;
}
