/*
 * Remote component interface for CustVoca records, in the same shape as CustCatSVR. find takes a
 * CustVocaSVO from the sp.vo package and returns a List, single records move as CustVocaMVO, and
 * unable takes a List of records at once. Every method may also throw java.rmi.RemoteException.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.CustVocaMVO;
import com.talrivex.sp.vo.CustVocaSVO;

import java.util.List;

import javax.ejb.EJBObject;

public interface CustVocaSVR extends EJBObject {

    public void replaceWithRealBusinessMethod() throws java.rmi.RemoteException;
	
    public List find(CustVocaSVO custVocaSVO)throws AppException,SysException,java.rmi.RemoteException;
    
    public void add(CustVocaMVO custVocaMVO)throws AppException,SysException,java.rmi.RemoteException;
    
    public CustVocaMVO updateInit(CustVocaMVO custVocaMVO)throws AppException,SysException,java.rmi.RemoteException;
    
    public void update(CustVocaMVO custVocaMVO)throws AppException,SysException,java.rmi.RemoteException;
    
    public void unable(List custVocaMVOList)throws AppException,SysException,java.rmi.RemoteException;
	
}
