/*
 * Remote business interface whose one call, sendToNAS, hands an object to the bean and returns the
 * resulting map.
 */
package com.talrivex.im.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.EJBObject;

public interface NASRealTimeSVR extends EJBObject {

    public Map sendToNAS(Object obj) throws SysException, AppException, RemoteException;
}
