/*
 * Local counterpart of ServiceInfoSVR: the same query call, without RemoteException, since calls
 * stay in one JVM.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.pub.vo.GenericVO;

import javax.ejb.EJBLocalObject;

public interface ServiceInfoSVRLocal extends EJBLocalObject {
    
    public java.util.List query(GenericVO svo)
        throws com.talrivex.pub.exception.AppException, com.talrivex.pub.exception.SysException;
}
