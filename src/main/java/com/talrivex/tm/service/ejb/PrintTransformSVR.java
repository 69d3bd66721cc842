/*
 * Remote interface of the print-transform bean: template data for a set of work orders, and a
 * transformXML call that returns a string; each method also declares RemoteException.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.StaffExtendMVO;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.EJBObject;

public interface PrintTransformSVR extends EJBObject {
	
	public Map GetTemplateInfo(Map condvo)
			throws AppException,
			SysException, RemoteException;

	public String transformXML(Map condvo, StaffExtendMVO staffInfo,
			String templateNewURL, float resolution, String printType, String cmprh_param)
			throws AppException,
			SysException, RemoteException;

}
