/*
 * Local, same-JVM view of the tree component. It declares the same nine operations as
 * ResServTreeSVR without RemoteException and is obtained from ResServTreeSVRLocalHome.create().
 */
package com.talrivex.pm.service.ejb;

import com.talrivex.pm.vo.ResServSVO;
import com.talrivex.pm.vo.ResServTreeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.vo.ActionLogSVO;

import javax.ejb.EJBLocalObject;

public interface ResServTreeSVRLocal extends EJBLocalObject {
	/**
	 * Returns the tree as a String that the DOM builds from the given TreeBean.
	 */
	public String initResServTree(TreeBean treebean) throws AppException,SysException;
	
	public ResServTreeSVO getResServTreeSVO(ResServTreeSVO treeSVO)throws AppException, SysException;
	
	public void addResServTree(ResServTreeSVO treeSVO,ActionLogSVO actionLogSVO) throws AppException, SysException;
	
	public void updateResServTree(ResServTreeSVO treeSVO,ActionLogSVO actionLogSVO) throws AppException, SysException;
		
	public void deleteResServTree(ResServTreeSVO treeSVO,ActionLogSVO actionLogSVO) throws AppException, SysException ;
	
	/**
	 * move takes a tree node while moveLeaf takes a ResServSVO, and both name the destination by
	 * targetId.
	 */
	public void move(ResServTreeSVO source, String targetId) throws AppException, SysException;
	
	public void moveLeaf(ResServSVO source, String targetId) throws AppException,SysException;
	
	public String valiProdTreeNameRepeat(ResServTreeSVO treeSVO)throws AppException, SysException;
	
	public String valiProdTreeDelete(String treeCode)throws AppException, SysException ;
}
