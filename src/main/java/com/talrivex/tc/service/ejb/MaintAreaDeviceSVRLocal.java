/*
 * Local view of the relation maintenance bean, for callers in the same container; findByVO,
 * delResAlloc, add, update and replace each take the same MaintAreaDeviceMVO. No method declares
 * RemoteException, so failures arrive as the application's AppException or SysException, or as the
 * unchecked EJBException.
 */
package com.talrivex.tc.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.tc.vo.MaintAreaDeviceMVO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * 关系维护
 * @ejbLocal.business-method <{com.talrivex.tc.vo.MaintAreaDeviceMVO}>
 */
public interface MaintAreaDeviceSVRLocal extends EJBLocalObject {
    List findByVO(MaintAreaDeviceMVO maintAreaDeviceMVO)
        throws EJBException, SysException, AppException;

    void delResAlloc(MaintAreaDeviceMVO maintAreaDeviceMVO)
        throws EJBException, SysException, AppException;

    void add(MaintAreaDeviceMVO maintAreaDeviceMVO)
        throws EJBException, SysException, AppException;

    void update(MaintAreaDeviceMVO maintAreaDeviceMVO)
        throws EJBException, SysException, AppException;

    /**
    * @ejb.facade-method <{com.talrivex.tc.vo.MaintAreaDeviceMVO}>
    */
    void replace(MaintAreaDeviceMVO maintAreaDeviceMVO)
        throws EJBException, SysException, AppException;
}
