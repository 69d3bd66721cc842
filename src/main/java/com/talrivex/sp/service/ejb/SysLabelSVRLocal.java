package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.HashMap;

/** 
 * Local interface for Enterprise Bean: SysLabel
 */
public interface SysLabelSVRLocal extends javax.ejb.EJBLocalObject {
	/** 
	 * 根据ID查询
	 */
	public HashMap queryLabel4Scene(String id) throws AppException, SysException;
}
