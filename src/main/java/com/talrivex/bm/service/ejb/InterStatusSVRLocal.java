/*
 * Local view of InterStatusSVRBean with the same single method as the remote view, minus
 * RemoteException.
 */
package com.talrivex.bm.service.ejb;

import com.talrivex.bm.vo.InterStatusMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.HashMap;

import javax.ejb.EJBLocalObject;

public interface InterStatusSVRLocal extends EJBLocalObject{
	public HashMap initIMMonitorView(InterStatusMVO interStatusMVO)throws SysException,AppException;
}
