/*
 * Local view of the Office bean, offering the same five operations over OfficeSVO values. It
 * declares no RemoteException, since local callers share the container's JVM.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.OfficeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * 对应的LOCAL接口
 */

public interface OfficeSVRLocal extends EJBLocalObject {

    public List queryOffice(OfficeSVO svo) throws AppException, SysException;

    public void addOffice(OfficeSVO svo) throws AppException, SysException;

    public void unableOffice(List list) throws AppException, SysException;

    public OfficeSVO updateInitOffice(OfficeSVO svo) throws AppException, SysException;

    public void updateOffice(String officeId, OfficeSVO svo) throws AppException, SysException;

}
