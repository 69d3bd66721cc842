package com.talrivex.im.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * Local view of the NAS bean. It has the same method as the remote one, without RemoteException.
 */
public interface NASRealTimeSVRLocal extends EJBLocalObject {

    /**
     * NAS实时账号回单
     * 
     * @param obj
     * @return
     * @throws EJBException
     * @throws SysException
     * @throws AppException
     */
    public Map sendToNAS(Object obj) throws EJBException, SysException, AppException;
}
