/*
 * Local view of the system error code bean, offering the same five operations to callers in the
 * same JVM without RemoteException. Failures arrive as AppException or SysException, after the
 * bean has already rolled back its transaction.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.SysErrorCodeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * 系统错误码服务
 *
 * @ ejb.interface local-extends="javax.ejb.EJBLocalObject"
 *                 local-class="com.talrivex.na.service.ejb.SysErrorCodeSVRLocal"
 */
public interface SysErrorCodeSVRLocal extends EJBLocalObject {
	public List querySysErrorCode(SysErrorCodeSVO vo) throws AppException,
			SysException;

	public void addSysErrorCode(SysErrorCodeSVO vo) throws AppException,
			SysException;

	/**
	 * The list is handled by the bean in one transaction with a single commit.
	 */
	public void unableSysErrorCode(List vo) throws AppException, SysException;

	public SysErrorCodeSVO updateInitSysErrorCode(SysErrorCodeSVO vo)
			throws AppException, SysException;

	public void updateSysErrorCode(String updateFlag, SysErrorCodeSVO vo)
			throws AppException, SysException;
}
