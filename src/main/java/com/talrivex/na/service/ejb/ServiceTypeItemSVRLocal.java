/*
 * Local client view of the five operations in ServiceTypeItemSVRBean, for callers in the same
 * application. The signatures match the bean's methods exactly, including their throws clauses,
 * and none declares RemoteException.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.ServiceTypeItemSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

public interface ServiceTypeItemSVRLocal extends EJBLocalObject {


	public List queryServiceTypeItem(ServiceTypeItemSVO svo)
			throws AppException, SysException;

	public void addServiceTypeItem(ServiceTypeItemSVO svo) throws AppException,
			SysException;

	public void unableServiceTypeItem(List list) throws AppException,
			SysException;

	public ServiceTypeItemSVO updateInitServiceTypeItem(ServiceTypeItemSVO svo)
			throws AppException, SysException;

	public void updateServiceTypeItem(String id, ServiceTypeItemSVO svo)
			throws AppException, SysException;
}
