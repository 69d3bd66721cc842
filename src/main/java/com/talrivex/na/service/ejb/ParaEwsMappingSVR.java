/*
 * Remote business interface for the ParaEwsMappingSVO operations, obtained from
 * ParaEwsMappingSVRHome.create(). ParaEwsMappingSVRBean has a method of matching signature for
 * each one. Every method adds RemoteException to AppException and SysException, as EJB remote
 * interfaces require, while ParaEwsMappingSVRLocal declares the same six methods without it.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.ParaEwsMappingSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface ParaEwsMappingSVR extends EJBObject{

	public List queryParaEwsMapping(ParaEwsMappingSVO pmappingSVO) throws AppException,SysException,RemoteException;
	public void addParaEwsMapping(ParaEwsMappingSVO paraEwsMappingSVO) throws AppException,SysException,RemoteException;
	public void unableParaEwsMapping(List paraewsvolist) throws AppException,SysException,RemoteException;
	public ParaEwsMappingSVO updateInitParaEwsMapping(ParaEwsMappingSVO paraewsvo) throws AppException,SysException,RemoteException;
	public void updateParaEwsMapping(String barcode,ParaEwsMappingSVO paraewsvo) throws AppException,SysException,RemoteException;
	/**
	 * The PagInfo argument reaches the DOM's findParaEwsList unchanged, and the paged result comes
	 * back as a PagView.
	 */
	public PagView findParaEwsList(ParaEwsMappingSVO svo,PagInfo info) throws AppException,SysException,RemoteException;
}
