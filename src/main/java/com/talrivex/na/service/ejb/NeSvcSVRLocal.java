/*
 * Local view of NeSvcSVRBean's five business methods; callers in the same container use it, so no
 * method declares RemoteException.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.NeSvcSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import javax.ejb.EJBLocalObject;

/**
 * 说明：服务
 */
public interface NeSvcSVRLocal extends EJBLocalObject{
	
	java.util.List queryNeSvc(NeSvcSVO vo) throws AppException, SysException;
	
	void addNeSvc(NeSvcSVO vo) throws AppException, SysException;
	
	/**
	 * All keys in the list are processed in one bean transaction.
	 */
	void unableNeSvc(java.util.List keyValues) throws AppException, SysException;
	
	NeSvcSVO updateInitNeSvc(NeSvcSVO vo) throws AppException, SysException;
	
	void updateNeSvc(String keyValue, NeSvcSVO vo) throws AppException, SysException;

}
