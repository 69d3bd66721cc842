/*
 * Remote interface with one operation, getWorkAreasList, which takes a WorkAreaMVO and returns a
 * raw List; WoInfoDetailSVRBean has the matching method.
 */
package com.talrivex.tc.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.WorkAreaMVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface WoInfoDetailSVR extends EJBObject {
	public List getWorkAreasList(WorkAreaMVO response) 
			throws SysException,AppException, RemoteException;
}
