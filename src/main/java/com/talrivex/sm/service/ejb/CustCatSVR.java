/*
 * Lets remote clients reach the CustCatSVRBean operations. Single records travel as CustCatMVO,
 * the query takes a CustCatSVO from the sp.vo package, and unable works on a whole List in one
 * call. Every method may also fail with java.rmi.RemoteException, in addition to AppException and
 * SysException.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.CustCatMVO;
import com.talrivex.sp.vo.CustCatSVO;

import java.util.List;

import javax.ejb.EJBObject;

public interface CustCatSVR extends EJBObject {

    public void replaceWithRealBusinessMethod() throws java.rmi.RemoteException;
	
    public List find(CustCatSVO custCatSVO)throws AppException,SysException,java.rmi.RemoteException;
    
    public void add(CustCatMVO custCatMVO)throws AppException,SysException,java.rmi.RemoteException;
    
    public CustCatMVO updateInit(CustCatMVO custCatMVO)throws AppException,SysException,java.rmi.RemoteException;
    
    public void update(CustCatMVO custCatMVO)throws AppException,SysException,java.rmi.RemoteException;
    
    public void unable(List custCatMVOList)throws AppException,SysException,java.rmi.RemoteException;
    
}
