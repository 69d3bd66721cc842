/*
 * Local client view of the CertType service for callers in the same JVM. It declares the same
 * business methods as CertTypeSVR without RemoteException, and, as EJB local calls, arguments such
 * as the MVO and the List are passed by reference rather than copied.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.CertTypeMVO;
import com.talrivex.sm.vo.CertTypeSVO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface CertTypeSVRLocal extends EJBLocalObject {
    public void replaceWithRealBusinessMethod() throws EJBException;

    public List find(CertTypeSVO svo) throws AppException, SysException;

    public void add(CertTypeMVO mvo) throws AppException, SysException;

    public CertTypeMVO updateInit(CertTypeMVO mvo) throws AppException, SysException;

    public void update(CertTypeMVO mvo) throws AppException, SysException;

    public void unable(List list) throws AppException, SysException;
}
