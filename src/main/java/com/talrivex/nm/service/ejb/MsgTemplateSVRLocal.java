/*
 * Local view of the SMS template session bean, with the same query, add, update and disable
 * operations as MsgTemplateSVRBean. It is reached from the same container without RemoteException.
 */
package com.talrivex.nm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * Being an EJBLocalObject, its GenericVO and List arguments are passed by reference.
 */
public interface MsgTemplateSVRLocal extends EJBLocalObject{

	/**
	 * 短信模板查询
	 * 
	 * @param mvo
	 * @return List
	 * */
	public abstract List query(GenericVO mvo) throws AppException, SysException;
	
	/**
	 * 短信模板新增
	 * 
	 * @param mvo
	 * */
	public abstract void add(GenericVO mvo)  throws AppException, SysException;
	
	/**
	 * 短信模板修改
	 * 
	 * @param mvo
	 * */
	public abstract void update(GenericVO mvo)  throws AppException, SysException;
	
	/**
	 * 短信模板停用
	 * 
	 * @param mvoList
	 * */
	public abstract void unable(List mvoList)  throws AppException, SysException;
	
}
