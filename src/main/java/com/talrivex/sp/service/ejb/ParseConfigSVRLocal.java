/*
 * Local view of ParseConfigSVRBean. It has the same query, add, unable and update calls without
 * RemoteException, each run as a separate transaction.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface ParseConfigSVRLocal extends EJBLocalObject {

	public List queryParseConfig(GenericVO parseConfig) throws AppException, SysException;
	
	public void add(GenericVO param) throws AppException, SysException;
	
	public void unable(List voList,List errorList) throws AppException, SysException;
	
	public void update(GenericVO param) throws AppException, SysException;
}
