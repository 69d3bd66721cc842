/*
 * Local view of saCustBizRequest; calls stay in the JVM, so only AppException and SysException are
 * declared.
 */
package com.talrivex.im.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import javax.ejb.EJBLocalObject;

public interface IM4SASSVRLocal extends EJBLocalObject{
	public String saCustBizRequest(String opType, String areaNo, String inXML)
	  throws AppException, SysException;
}
