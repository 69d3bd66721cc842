/*
 * Local, in-process view of ParaCodeMappingSVRBean declaring its five business operations. They
 * omit RemoteException because local EJB calls do not go through RMI.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.ParaCodeMappingSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * * Local interface for ParaCodeMappingSVR. */
public interface ParaCodeMappingSVRLocal extends EJBLocalObject {
	List queryParaCodeMapping(ParaCodeMappingSVO vo) throws AppException,
			SysException;
	
	void addParaCodeMapping(ParaCodeMappingSVO paraCodeMappingSvo)
			throws AppException, SysException;
			
	/**
	 * Takes a raw List, so the signature leaves the element type unchecked; the bean passes the
	 * list unchanged to the DOM.
	 */
	void unableParaCodeMapping(List lstReq) throws AppException, SysException;
	
	ParaCodeMappingSVO updateInitParaCodeMapping(ParaCodeMappingSVO vo)
			throws AppException, SysException;
	
	void updateParaCodeMapping(String objInfor, ParaCodeMappingSVO vo)
			throws AppException, SysException;
}
