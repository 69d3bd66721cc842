/*
 * Local counterpart of SMSysRoleSVR with the same four role operations and parameters, minus
 * RemoteException. It matches SMSysRoleSVRBean's method signatures, and in-JVM callers obtain it
 * from SMSysRoleSVRLocalHome.create().
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.SysRoleSVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface SMSysRoleSVRLocal extends EJBLocalObject {

	public List querySysRole(SysRoleSVO sysRoleSVO,String loginNo)
	                    throws SysException,AppException;
	                    
	public String addSysRole(SysRoleSVO sysRoleSVO,String loginNo)
					throws SysException,AppException;
					
	public void unableSysRoles(List sysRoleIDs,String loginNo,List wfRoleSVOs) 
					throws SysException, AppException;   
	
	public void updateSysRole(SysRoleSVO sysRoleSVO,String loginNo)
					throws SysException,AppException;	                                                           


}
