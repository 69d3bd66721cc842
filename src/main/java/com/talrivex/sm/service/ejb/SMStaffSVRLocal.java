/*
 * Local client view of the staff service bean, for callers in the same container. Each of the
 * fourteen methods here has a public method in SMStaffSVRBean with the same parameter types,
 * return type and declared exceptions, and calls are delegated to those. Because it extends
 * EJBLocalObject, callers handle only the application exceptions declared here and not
 * RemoteException. Parameter names here differ in places from the bean's own names, but only the
 * types decide the matching.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sm.vo.StaffMVO;
import com.talrivex.sm.vo.StaffSVO;
import com.talrivex.sm.vo.StaffWorkAreaMVO;

import java.util.HashSet;
import java.util.List;

import javax.ejb.EJBLocalObject;

public interface SMStaffSVRLocal extends EJBLocalObject{
	  /**
	   * Two overloads differ only in the first parameter, Long or String, and the caller's
	   * argument type decides which bean method runs.
	   */
	  public abstract List getStaffLocalNetVOs(java.lang.Long requestID,String authInfo,String device_id) throws SysException ,AppException ;
	    
	    public abstract List getStaffLocalNetVOs(String requestID,String authInfo,String device_id) throws SysException ,AppException ;
	    
	    public abstract PagView findStaff(StaffMVO VO,PagInfo pagInfo,String device_id)throws SysException,AppException;
	    
	    public abstract void modStaffOnly(StaffSVO svo,String device_id)throws SysException, AppException;
	    
	    public abstract StaffSVO findStaffByPk(String pk,String device_id) throws SysException,AppException;
	    
	    public abstract void update(StaffSVO svo,String device_id) throws SysException,AppException;
	    
	    public abstract StaffMVO findStaffMVOByPK(String pk,String device_id)throws SysException,AppException;
	    
	    /**
	     * addStaffMVO, updateStaffMVO and findStaffBySet declare plain Exception, so callers have
	     * to catch Exception broadly rather than only SysException and AppException.
	     */
	    public abstract java.lang.String addStaffMVO (StaffMVO mvo,String device_id)throws Exception,AppException;
	    
	    public abstract void delStaffMVO(String[] ids,String device_id )throws SysException,AppException;
	    
	    public abstract void updateStaffMVO(StaffMVO mvo,String device_id)throws Exception,AppException;
	    
	    public abstract List findStaffWorkAreaByMvo(StaffWorkAreaMVO mvo,String device_id) throws SysException,AppException;
	    
	    public abstract void addStaffWorkArea(String[] areaIDs, String staffID,
	  			String operatorID ,String remark,ActionLogSVO logSvo) throws SysException,AppException;
	    public abstract void delStaffWorkArea(String[] ids,String device_id,ActionLogSVO logSvo)throws SysException,AppException;
	    
	    public abstract com.talrivex.pub.util.PagView findStaffBySet(HashSet set,PagInfo pagInfo,String device_id)throws Exception;
	    public abstract List addDispStaffWorkArea(String[] ids,StaffWorkAreaMVO mvo,ActionLogSVO logSvo)throws SysException,AppException;

}
