package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.SysExceptionSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * 异常定义表服务
*
* @ ejb.interface local-extends="javax.ejb.EJBLocalObject"
*                 local-class="com.talrivex.na.service.ejb.SysExceptionSVRLocal"
*/
public interface SysExceptionSVRLocal extends EJBLocalObject {
	/**
	 * Local view without RemoteException. Each signature must match the bean's method of the same
	 * name, as SysExceptionSVR does for remote callers.
	 */
	public List querySysException(SysExceptionSVO vo) throws AppException,
			SysException;

	public void addSysException(SysExceptionSVO vo) throws AppException,
			SysException;

	public void unableSysException(List vo) throws AppException, SysException;

	public SysExceptionSVO updateInitSysException(SysExceptionSVO vo) throws AppException,
			SysException;

	public void updateSysException(String updateFlag, SysExceptionSVO vo)
			throws AppException, SysException;
	
}
