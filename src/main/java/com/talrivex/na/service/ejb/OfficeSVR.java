/*
 * Remote client view of the Office session bean, offering query, add, unable, update-init and
 * update over OfficeSVO values and lists. Every method declares RemoteException besides
 * AppException and SysException, since each call crosses the EJB remote boundary.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.OfficeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 对应的REMOTE接口
 */

public interface OfficeSVR extends EJBObject {

    public List queryOffice(OfficeSVO svo) throws AppException, SysException, RemoteException;

    public void addOffice(OfficeSVO svo) throws AppException, SysException, RemoteException;

    public void unableOffice(List list) throws AppException, SysException, RemoteException;

    /**
     * The OfficeSVO returned is a separate object from the argument when called remotely.
     */
    public OfficeSVO updateInitOffice(OfficeSVO svo) throws AppException, SysException, RemoteException;

    public void updateOffice(String officeId, OfficeSVO svo) throws AppException, SysException, RemoteException;

}
