/*
 * Remote client view of the OfficeCode session bean, with query, add, unable, update-init and
 * update operations over OfficeCodeSVO values and lists. Each method declares RemoteException on
 * top of the AppException and SysException the bean throws, because every call crosses the EJB
 * remote boundary.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.OfficeCodeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 对应的REMOTE接口
 */

public interface OfficeCodeSVR extends EJBObject {

    public List queryOfficeCode(OfficeCodeSVO svo) throws AppException, SysException, RemoteException;

    public void addOfficeCode(OfficeCodeSVO svo) throws AppException, SysException, RemoteException;

    public void unableOfficeCode(List list) throws AppException, SysException, RemoteException;

    /**
     * A remote caller gets back a separate OfficeCodeSVO built from the bean's result, not the
     * object it passed in.
     */
    public OfficeCodeSVO updateInitOfficeCode(OfficeCodeSVO svo) throws AppException, SysException, RemoteException;

    public void updateOfficeCode(String officeCode, OfficeCodeSVO svo) throws AppException, SysException,
            RemoteException;

}
