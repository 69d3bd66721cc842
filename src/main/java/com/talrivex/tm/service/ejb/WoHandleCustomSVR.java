/*
 * Remote business interface for maintaining customisation records, their table columns and their
 * buttons, where each method may throw RemoteException besides AppException and SysException.
 * Writes come in pairs: the ActionLogSVO overloads of add and modify and the delete overload with
 * a name list take extra data beside the records, while the plain versions take only the records.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.tm.vo.WoHandleCustomMVO;
import com.talrivex.tm.vo.WoHandleCustomSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface WoHandleCustomSVR extends EJBObject
{
	public List query(WoHandleCustomMVO woHandleCustomMvo) throws AppException, SysException,RemoteException;
	
	public void add(WoHandleCustomMVO woHandleCustomMVO) throws AppException, SysException,RemoteException;

	/**
	 * Both delete overloads take ids as a String array, and the second one also passes a List of
	 * names.
	 */
	public void delete(String[] arrHandleId) throws AppException, SysException,RemoteException;
	
	public void modify(WoHandleCustomMVO woHandleCustomMVO) throws AppException, SysException,RemoteException;
	
	public void add(WoHandleCustomMVO woHandleCustomMVO, ActionLogSVO aOperationLog) throws AppException, SysException,RemoteException;
	
	public void modify(WoHandleCustomMVO woHandleCustomMVO, ActionLogSVO aOperationLog) throws AppException, SysException,RemoteException;
	
	public void delete(String[] arrHandleId, List handleName) throws AppException, SysException,RemoteException;

	public List getTabList(GenericVO aGvo) throws AppException, SysException,RemoteException;
	
	public List getColumnByTabcode(GenericVO aGvo) throws AppException, SysException,RemoteException;
	
	public void saveColumnList(List columnList, WoHandleCustomSVO aSvo) throws AppException, SysException,RemoteException;
	
	public List queryButtonInfoByVO(GenericVO gvo) throws AppException, SysException,RemoteException ;
	
	public List getSelectedButtonList(GenericVO gvo) throws AppException, SysException,RemoteException;
	
	public List getUnSelectedButtonList(GenericVO gvo) throws AppException, SysException,RemoteException;
	
	/**
	 * The three button writes share one shape, an array of tab codes plus one button id and one
	 * button name, and addButton and saveButtonColumn return a String while delButton returns
	 * nothing.
	 */
	public String addButton(String arrTabCode[], String buttonId, String buttonName) throws SysException, AppException,RemoteException;
	
	public void delButton(String arrTabCode[], String buttonId, String buttonName) throws SysException, AppException,RemoteException;
	
	public String saveButtonColumn(String arrTabCode[], String buttonId, String buttonName) throws SysException, AppException,RemoteException;
}
