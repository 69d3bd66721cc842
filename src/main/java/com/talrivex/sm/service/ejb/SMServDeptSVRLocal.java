/*
 * Local business view of the service-department bean, with four methods whose signatures match
 * SMServDeptSVRBean, so callers in the same container can use it without remote exceptions.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.DataCacheException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ServDeptSVO;

import java.sql.SQLException;
import java.util.List;

import javax.ejb.EJBLocalObject;

public interface SMServDeptSVRLocal extends EJBLocalObject {
	
	/**
	 * Declares plain Exception, so local callers of this lookup must catch Exception in general.
	 */
	public List queryServDept(ServDeptSVO serDeptSVO) throws Exception;

	public void addServDept(ServDeptSVO serDeptSVO, String processId)
			throws SysException, AppException, SQLException,DataCacheException;

	public void updateServDept(ServDeptSVO serDeptSVO, String processId)
			throws SysException, AppException,DataCacheException;

	public void unableServDepts(java.lang.String[] servDepartIds,java.lang.String servDepartStatus,
			List updatedEmployeeAttrs) throws SysException, AppException,DataCacheException;
	
}
