/*
 * Local view of the five ParaToHeadSVR operations for callers in the same JVM. The methods drop
 * RemoteException, and under EJB local semantics the SVO and list arguments are passed by
 * reference rather than serialized.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.ParaToHeadSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface ParaToHeadSVRLocal extends EJBLocalObject {

	public List queryParaToHead(ParaToHeadSVO pheadSVO) throws AppException,SysException;
	public void addParaToHead(ParaToHeadSVO pheadSVO) throws AppException,SysException;
	public void unableParaToHead(List paralist) throws AppException,SysException;
	public ParaToHeadSVO updateInitParaToHead(ParaToHeadSVO paraheadSVO) throws AppException,SysException;
	public void updateParaToHead(String regionCode,ParaToHeadSVO pheadSVO) throws AppException,SysException;
}
