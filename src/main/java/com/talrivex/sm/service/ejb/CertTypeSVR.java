/*
 * Remote client view of the CertType service, obtained through CertTypeSVRHome, with
 * RemoteException declared on every call. Reads take a CertTypeSVO filter or a CertTypeMVO, writes
 * take a CertTypeMVO, and unable takes a List whose element type the signature leaves open.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.CertTypeMVO;
import com.talrivex.sm.vo.CertTypeSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface CertTypeSVR extends EJBObject
{
    public void replaceWithRealBusinessMethod() throws RemoteException;

    public List find(CertTypeSVO svo) throws AppException, SysException, RemoteException;

    public void add(CertTypeMVO mvo) throws AppException, SysException, RemoteException;

    public CertTypeMVO updateInit(CertTypeMVO mvo) throws AppException, SysException, RemoteException;

    public void update(CertTypeMVO mvo) throws AppException, SysException, RemoteException;

    public void unable(List list) throws AppException, SysException, RemoteException;
}
