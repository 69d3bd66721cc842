/*
 * Local view of the organisation-department service, matching the remote SMOrgDeptSVR method for
 * method, with the same parameters but without RemoteException, for callers in the same container.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.CertTypeSVO;
import com.talrivex.sm.vo.OrgDeptSVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * 描述：SMOrgDeptSVR-组织部门接口
 * 
 */
public interface SMOrgDeptSVRLocal extends EJBLocalObject {
	
	public List findOrgDeptByTree(OrgDeptSVO orgDeptSVO,String operId) throws SysException, AppException;
	public OrgDeptSVO findOrgDeptById(String orgDeptId,String operId) throws AppException, SysException;
	 /**
   * 功能：按条件查询证件类型
   * @param svo 操作VO
   * @return List 证件类型列表
   * @throws SysException
   * @throws AppException
   */
	public List findCertTypeByVO(CertTypeSVO svo,String operId)
			throws AppException, SysException ;

	/**
	 * addOrgDept and modOrgDept declare plain Exception, so local callers must handle the broad
	 * type.
	 */
	public String addOrgDept(OrgDeptSVO orgDeptSVO,String operId) throws Exception ;
    /**
     * The List argument travels with the department id to the implementation's delete.
     */
    public void delOrgDept(String orgDeptId,String operId, List list) throws SysException, AppException;
    public void modOrgDept(OrgDeptSVO orgDeptSVO) throws Exception ;
	public List findOrgDept(OrgDeptSVO orgDeptSVO,String operId) throws SysException, AppException;
	public void uniteOrgDept(String sourOrgId,String fromOrgId,String operId) throws SysException, AppException;

}
