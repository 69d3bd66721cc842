/*
 * Remote contract of the organisation-department service, which also carries a certificate-type
 * lookup. Every method may throw RemoteException, as EJBObject requires. Queries return untyped
 * Lists or one OrgDeptSVO, and the remaining calls add, delete, modify and unite departments.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.CertTypeSVO;
import com.talrivex.sm.vo.OrgDeptSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 描述：SMOrgDeptSVR-组织部门接口
 * 
 */
public interface SMOrgDeptSVR extends EJBObject {
	public List findOrgDeptByTree(OrgDeptSVO orgDeptSVO, String operId)
			throws SysException, AppException, RemoteException;

	public OrgDeptSVO findOrgDeptById(String orgDeptId, String operId)
			throws AppException, SysException, RemoteException;

	/**
	 * 功能：按条件查询证件类型
	 * 
	 * @param svo
	 *            操作VO
	 * @return List 证件类型列表
	 * @throws SysException
	 * @throws AppException
	 */
	public List findCertTypeByVO(CertTypeSVO svo, String operId)
			throws AppException, SysException, RemoteException;

	/**
	 * addOrgDept returns a String and, like modOrgDept, declares the broad Exception, so callers
	 * must catch Exception.
	 */
	public String addOrgDept(OrgDeptSVO orgDeptSVO, String operId)
			throws Exception, RemoteException;

	/**
	 * Besides the department id, the delete takes an untyped List that is handed on to the
	 * implementation.
	 */
	public void delOrgDept(String orgDeptId, String operId, List list)
			throws SysException, AppException, RemoteException;

	/**
	 * modOrgDept is the only method in this interface without an operId parameter.
	 */
	public void modOrgDept(OrgDeptSVO orgDeptSVO) throws Exception,
			RemoteException;

	public List findOrgDept(OrgDeptSVO orgDeptSVO, String operId)
			throws SysException, AppException, RemoteException;

	public void uniteOrgDept(String sourOrgId, String fromOrgId, String operId)
			throws SysException, AppException, RemoteException;
}
