/*
 * Local view of the same operations as WoHandleCustomSVR for callers in the same container,
 * differing only in that no method declares RemoteException. The bean's methods match these
 * signatures one for one, so a signature change here must also be made in the remote interface and
 * in the bean.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.tm.vo.WoHandleCustomMVO;
import com.talrivex.tm.vo.WoHandleCustomSVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface WoHandleCustomSVRLocal extends EJBLocalObject
{
	public List query(WoHandleCustomMVO woHandleCustomMvo) throws AppException, SysException;
	
	public void add(WoHandleCustomMVO woHandleCustomMVO) throws AppException, SysException;

	public void delete(String[] arrHandleId) throws AppException, SysException;
	
	public void modify(WoHandleCustomMVO woHandleCustomMVO) throws AppException, SysException;
	
	/**
	 * The overloads taking an ActionLogSVO pass it on alongside the record, while the plain add
	 * and modify take the record alone.
	 */
	public void add(WoHandleCustomMVO woHandleCustomMVO, ActionLogSVO aOperationLog) throws AppException, SysException;
	
	public void modify(WoHandleCustomMVO woHandleCustomMVO, ActionLogSVO aOperationLog) throws AppException, SysException;
	
	public void delete(String[] arrHandleId, List handleName) throws AppException, SysException;
	
	public List getTabList(GenericVO aGvo) throws AppException, SysException;
	
	public List getColumnByTabcode(GenericVO aGvo) throws AppException, SysException;
	
	public void saveColumnList(List columnList, WoHandleCustomSVO aSvo) throws AppException, SysException;
	
	public List queryButtonInfoByVO(GenericVO gvo) throws AppException, SysException ;
	
	public List getSelectedButtonList(GenericVO gvo) throws AppException, SysException;
	
	public List getUnSelectedButtonList(GenericVO gvo) throws AppException, SysException;
	
	/**
	 * The button writes take a tab-code array with one button id and name, and addButton and
	 * saveButtonColumn return a String while delButton returns nothing.
	 */
	public String addButton(String arrTabCode[], String buttonId, String buttonName) throws SysException, AppException;
	
	public void delButton(String arrTabCode[], String buttonId, String buttonName) throws SysException, AppException;
	
	public String saveButtonColumn(String arrTabCode[], String buttonId, String buttonName) throws SysException, AppException;
}
