/*
 * Remote interface with one operation, add, which SvcMergeSVRBean carries out in a single
 * transaction.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface SvcMergeSVR extends EJBObject {
	public void add(GenericVO ve) throws AppException, SysException, RemoteException;
}
