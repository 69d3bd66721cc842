/*
 * Local view of the send-to service. It carries the same operations as the remote interface, but
 * without RemoteException.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface WoSendToSVRLocal extends EJBLocalObject
{

    public void replaceWithRealBusinessMethod() throws EJBException;
    
    /**
     * The bean commits before returning this map. Failures surface as AppException or
     * SysException.
     */
    public Map init(Map vo) throws SysException, AppException;

    public void sendTo(Map vo) throws AppException, SysException;
}
