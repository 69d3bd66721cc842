/*
 * Local business interface with the same six operations as ParaEwsMappingSVR, for callers in the
 * same JVM. Its methods omit RemoteException, as local EJB views do. Under EJB local semantics,
 * arguments such as the SVO and the list are passed by reference rather than serialized.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.ParaEwsMappingSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface ParaEwsMappingSVRLocal extends EJBLocalObject {

	public List queryParaEwsMapping(ParaEwsMappingSVO pmappingSVO) throws AppException,SysException;
	public void addParaEwsMapping(ParaEwsMappingSVO paraEwsMappingSVO) throws AppException,SysException;
	public void unableParaEwsMapping(List list) throws AppException,SysException;
	public ParaEwsMappingSVO updateInitParaEwsMapping(ParaEwsMappingSVO paraewsvo) throws AppException,SysException;
	public void updateParaEwsMapping(String barcode,ParaEwsMappingSVO paraewsvo) throws AppException,SysException;
	public PagView findParaEwsList(ParaEwsMappingSVO svo,PagInfo info) throws AppException,SysException;
}
