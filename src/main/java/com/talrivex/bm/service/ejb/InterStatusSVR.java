/*
 * Remote view of InterStatusSVRBean with a single method that returns the bean's HashMap and adds
 * RemoteException for remote calls.
 */
package com.talrivex.bm.service.ejb;

import com.talrivex.bm.vo.InterStatusMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.HashMap;

import javax.ejb.EJBObject;

public interface InterStatusSVR extends EJBObject{
	public HashMap initIMMonitorView(InterStatusMVO mvo)throws SysException,AppException,RemoteException;
}
