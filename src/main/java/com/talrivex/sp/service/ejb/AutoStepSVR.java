/*
 * Remote interface whose single call runs a handler chosen at run time by class and method name,
 * passing it a WoSVO.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.tm.vo.WoSVO;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface AutoStepSVR extends EJBObject {
	void dynamicTransact(String className,String methodName,WoSVO svo)throws AppException, SysException, RemoteException;
}
