/*
 * Remote interface of NwksegTemplateSVRBean: each operation passes GenericVO values or a list to
 * NwksegTemplateDOM inside its own transaction, and may throw RemoteException as well.
 */
package com.talrivex.pm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface NwksegTemplateSVR extends EJBObject {
	public List query(GenericVO vo) throws AppException, SysException,
			RemoteException;
	/**
	 * Returns the GenericVO produced by the DOM from the one passed in.
	 */
	public GenericVO findByPK(GenericVO vo) throws AppException, SysException,
			RemoteException;
	public void add(GenericVO vo) throws AppException, SysException,
			RemoteException;
	public void update(GenericVO vo) throws AppException, SysException,
	RemoteException;
	/**
	 * 此方法用于 删除即 置某属性值为不可用
	 */
	public void unable(List list) throws AppException, SysException,
			RemoteException;
}
