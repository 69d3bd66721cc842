/*
 * Remote client view of SlaSVRBean. Method names and parameters match the bean's, and the
 * container, not the bean, implements this interface and adds RemoteException for failures of the
 * remote call itself.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.SlaSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface SlaSVR extends EJBObject {
	
	public List querySla(SlaSVO svo) throws AppException, SysException, RemoteException;
	
	public void addSla(SlaSVO svo) throws AppException, SysException, RemoteException;
	
	public void unableSla(List list) throws AppException, SysException, RemoteException;
	
	public SlaSVO updateInitSla(SlaSVO svo) throws AppException, SysException, RemoteException;
	
	public void updateSla(String id, SlaSVO svo) throws AppException, SysException, RemoteException;

}
