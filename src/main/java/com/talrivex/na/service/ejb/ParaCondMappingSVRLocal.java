/*
 * Local interface for ParaCondMappingSVRBean. It has the same five operations as the remote view,
 * but without RemoteException, because calls stay in the same JVM.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.ParaCondMappingSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

/*** Local interface for ParaCondMappingSVR.*/
public interface ParaCondMappingSVRLocal extends EJBLocalObject {
	List queryParaCondMapping(ParaCondMappingSVO vo) throws AppException, SysException;

	void addParaCondMapping(ParaCondMappingSVO paraCondMappingSvo)throws AppException, SysException;
			
	/**
	 * The list is handed unchanged to the DOM inside one transaction; its element type is not
	 * checked at compile time.
	 */
	void unableParaCondMapping(List lstReq) throws AppException, SysException;
	
	ParaCondMappingSVO updateInitParaCondMapping(ParaCondMappingSVO vo) throws AppException, SysException;
	
	void updateParaCondMapping(String objInfor, ParaCondMappingSVO vo)throws AppException, SysException;
}
