/*
 * Remote EJB business interface for system roles: query, add, disable and update, each taking the
 * operator's loginNo. Clients obtain it through SMSysRoleSVRHome.create(), and every call can also
 * fail with RemoteException.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.SysRoleSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface SMSysRoleSVR extends EJBObject{

	public List querySysRole(SysRoleSVO sysRoleSVO,String loginNo)
	                    throws SysException,AppException, RemoteException;;
	                    
	public String addSysRole(SysRoleSVO sysRoleSVO,String loginNo)
					throws SysException,AppException, RemoteException;;
					
	/**
	 * Disables roles by id; wfRoleSVOs travels with the ids to the same operation.
	 */
	public void unableSysRoles(List sysRoleIDs,String loginNo,List wfRoleSVOs) 
					throws SysException, AppException, RemoteException;;   
	
	public void updateSysRole(SysRoleSVO sysRoleSVO,String loginNo)
					throws SysException,AppException, RemoteException;;         		                                                           
}
