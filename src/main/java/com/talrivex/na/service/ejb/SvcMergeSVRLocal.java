/*
 * Local view of SvcMergeSVRBean.add, called in-process without RemoteException and failing with
 * AppException or SysException.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import javax.ejb.EJBLocalObject;

public interface SvcMergeSVRLocal extends EJBLocalObject {
	public void add(GenericVO ve) throws AppException,SysException;
}
