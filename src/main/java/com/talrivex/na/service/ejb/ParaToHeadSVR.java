/*
 * Remote business interface for ParaToHeadSVO operations, obtained through
 * ParaToHeadSVRHome.create(). ParaToHeadSVRBean has a matching method for each. It carries five of
 * the ParaEwsMappingSVR operations in ParaToHead form, with no paged find, and every method
 * declares RemoteException.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.ParaToHeadSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface ParaToHeadSVR extends EJBObject{

	public List queryParaToHead(ParaToHeadSVO pheadSVO) throws AppException,SysException,RemoteException;
	public void addParaToHead(ParaToHeadSVO pheadSVO) throws AppException,SysException,RemoteException;
	public void unableParaToHead(List paralist) throws AppException,SysException,RemoteException;
	public ParaToHeadSVO updateInitParaToHead(ParaToHeadSVO paraheadSVO) throws AppException,SysException,RemoteException;
	public void updateParaToHead(String regionCode,ParaToHeadSVO pheadSVO) throws AppException,SysException,RemoteException;
}
