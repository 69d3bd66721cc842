/*
 * Remote view with one call, query, which takes a GenericVO and returns a List; RemoteException
 * covers transport failures.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ServiceInfoSVR extends EJBObject {
    
    public java.util.List query(GenericVO svo)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException, RemoteException;
}
