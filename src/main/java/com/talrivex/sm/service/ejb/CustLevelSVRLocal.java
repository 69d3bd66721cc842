/*
 * Local component interface for the CustLevelSVRBean operations, for callers in the same
 * container. The signatures match CustLevelSVR without RemoteException, and the placeholder
 * declares EJBException. Any change must be repeated in both interfaces and the bean.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.CustLevelMVO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface CustLevelSVRLocal extends EJBLocalObject{
    public void replaceWithRealBusinessMethod() throws  EJBException;
    public List find(CustLevelMVO custLevelMVO)throws AppException,SysException;
    public void add(CustLevelMVO custLevelMVO)throws AppException,SysException;
    public CustLevelMVO updateInit(CustLevelMVO custLevelMVO)throws AppException,SysException;
    public void update(CustLevelMVO custLevelMVO) throws AppException,SysException;
    public void unable(List custLevelMVOList) throws AppException,SysException;
}
