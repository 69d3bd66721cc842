/*
 * Local view of GroupSpecSVRBean for callers in the same container; the same operations as
 * GroupSpecSVR but without RemoteException.
 */
package com.talrivex.pm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.GroupSpecMVO;
import com.talrivex.sp.vo.GroupSpecSVO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface GroupSpecSVRLocal extends EJBLocalObject {
	public void replaceWithRealBusinessMethod() throws EJBException;

	/**
	 * The bean commits the DOM query before returning this list, so the caller holds no open
	 * transaction.
	 */
	public List find(GroupSpecSVO svo) throws AppException, SysException;

	public void add(GroupSpecMVO mvo) throws AppException, SysException;

	/**
	 * 该业务方法用于对一条数据进行 修改的初始化
	 */
	public GroupSpecMVO updateInit(GroupSpecMVO mvo) throws AppException,
			SysException;

	public void update(GroupSpecMVO mvo) throws AppException, SysException;
	/**
	 * 此方法用于 删除即 置某属性值为不可用
	 */
	public void unable(List list) throws AppException, SysException;
}
