/*
 * Remote client view of the send-to service. Every method also declares RemoteException, as remote
 * EJB interfaces require.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.EJBObject;

public interface WoSendToSVR extends EJBObject
{

    public void replaceWithRealBusinessMethod() throws RemoteException;

    /**
     * The bean runs this in a committed transaction and returns the DOM's map.
     */
    public Map init(Map vo) throws SysException, AppException, RemoteException;

    public void sendTo(Map vo) throws AppException, SysException,
            RemoteException;
}
