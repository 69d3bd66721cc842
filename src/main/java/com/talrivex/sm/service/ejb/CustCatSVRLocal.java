/*
 * Local component interface for the CustCatSVRBean operations, for callers in the same container.
 * The signatures match CustCatSVR, except that RemoteException is dropped and the placeholder
 * method declares EJBException instead. Changes must be mirrored in both interfaces and the bean.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.CustCatMVO;
import com.talrivex.sp.vo.CustCatSVO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface CustCatSVRLocal extends EJBLocalObject{
    public void replaceWithRealBusinessMethod() throws  EJBException;
    public List find(CustCatSVO custCatSVO)throws AppException,SysException;
    public void add(CustCatMVO custCatMVO)throws AppException,SysException;
    public CustCatMVO updateInit(CustCatMVO custCatMVO)throws AppException,SysException;
    public void update(CustCatMVO custCatMVO) throws AppException,SysException;
    public void unable(List custCatMVOList) throws AppException,SysException;
}
