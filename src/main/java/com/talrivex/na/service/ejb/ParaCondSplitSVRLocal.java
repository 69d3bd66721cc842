/*
 * Local view of ParaCondSplitSVRBean's five operations. RemoteException is not declared because
 * local EJB calls run in the same JVM.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.ParaCondSplitSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

/*** Local interface for ParaCondSplitSVR.*/
public interface ParaCondSplitSVRLocal extends EJBLocalObject {
	List queryParaCondSplit(ParaCondSplitSVO vo) throws AppException, SysException;

	void addParaCondSplit(ParaCondSplitSVO paraCondSplitSvo)throws AppException, SysException;
			
	/**
	 * The raw List passes unchanged to the DOM; its element type is not checked by this signature.
	 */
	void unableParaCondSplit(List lstReq) throws AppException, SysException;
	
	ParaCondSplitSVO updateInitParaCondSplit(ParaCondSplitSVO vo) throws AppException, SysException;
	
	void updateParaCondSplit(String objInfor, ParaCondSplitSVO vo)throws AppException, SysException;
}
