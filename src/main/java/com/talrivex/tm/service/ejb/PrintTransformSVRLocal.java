/*
 * In-process view of the print-transform bean, with the same two methods as the remote interface
 * but without RemoteException, served by PrintTransformSVRBean's methods of matching signature.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.StaffExtendMVO;

import java.util.Map;

import javax.ejb.EJBLocalObject;

public interface PrintTransformSVRLocal extends EJBLocalObject {

	public Map GetTemplateInfo(Map condvo)
			throws AppException,
			SysException;

	public String transformXML(Map condvo, StaffExtendMVO staffInfo,
			String templateNewURL, float resolution, String printType, String cmprh_param)
			throws AppException,
			SysException;

}
