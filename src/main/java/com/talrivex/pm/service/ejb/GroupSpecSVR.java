/*
 * Remote interface of the group-spec bean; GroupSpecSVRBean runs each data operation in one
 * transaction around GroupSpecDOM, and every call may also throw RemoteException.
 */
package com.talrivex.pm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.GroupSpecMVO;
import com.talrivex.sp.vo.GroupSpecSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface GroupSpecSVR extends EJBObject {
	public void replaceWithRealBusinessMethod() throws RemoteException;
	/**
	 * find takes a GroupSpecSVO while the other data methods take a GroupSpecMVO; the returned
	 * list comes straight from GroupSpecDOM.
	 */
	public List find(GroupSpecSVO svo) throws AppException, SysException, RemoteException;
	public void add(GroupSpecMVO mvo) throws AppException, SysException, RemoteException;
	
	/**
	 * 该业务方法用于对一条数据进行 修改的初始化
	 */
	public GroupSpecMVO updateInit(GroupSpecMVO mvo) throws AppException, SysException, RemoteException;
	public void update(GroupSpecMVO mvo) throws AppException, SysException, RemoteException;
	/**
	 * 此方法用于 删除即 置某属性值为不可用
	 */
	public void unable(List list) throws AppException, SysException, RemoteException;
}
