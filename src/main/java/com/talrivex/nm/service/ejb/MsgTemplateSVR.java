package com.talrivex.nm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 告警短信模板参数维护
 * */
public interface MsgTemplateSVR extends EJBObject{
	
	/**
	 * 短信模板查询
	 * 
	 * @param mvo
	 * @return List
	 * */
	public abstract List query(GenericVO mvo) throws AppException, SysException, RemoteException;
	
	/**
	 * 短信模板新增
	 * 
	 * @param mvo
	 * */
	public abstract void add(GenericVO mvo)  throws AppException, SysException, RemoteException;
	
	/**
	 * 短信模板修改
	 * 
	 * @param mvo
	 * */
	public abstract void update(GenericVO mvo)  throws AppException, SysException, RemoteException;
	
	/**
	 * 短信模板停用
	 * 
	 * @param mvoList
	 * */
	public abstract void unable(List mvoList)  throws AppException, SysException, RemoteException;
	
}
