/*
 * Local view of the thread-status bean for callers in the same JVM, so queryThreadStatus declares
 * no RemoteException and keeps the bean's signature.
 */
package com.talrivex.bm.service.ejb;

import com.talrivex.bm.vo.ThreadStatusMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface ThreadStatusSVRLocal extends EJBLocalObject {
	
	/**
	 * 查询线程状态
	 * @param inVO
	 * @exception EJBException,SysException,AppException
	 * @return List
	 */
	public java.util.List queryThreadStatus(ThreadStatusMVO inVO)
			throws EJBException, SysException, AppException;
}
