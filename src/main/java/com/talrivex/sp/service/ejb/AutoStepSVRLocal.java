/*
 * Local view of the automatic-step call, with the same signature as the remote one but without
 * RemoteException.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.tm.vo.WoSVO;

import javax.ejb.EJBLocalObject;

public interface AutoStepSVRLocal extends EJBLocalObject {
	void dynamicTransact(String className,String methodName,WoSVO svo)throws AppException, SysException;
}
