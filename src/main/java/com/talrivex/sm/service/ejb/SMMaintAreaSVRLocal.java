/*
 * Local, same-container contract for the maintenance-area service. It covers querying maintenance
 * areas and the work areas they hold, attaching and removing work areas, adding and modifying
 * areas, and the unableMaintArea call on a list of areas. It also covers managing the staff tied
 * to an area and building a staff tree from a TreeBean node. Results come back as untyped Lists,
 * and failures surface as AppException or SysException rather than RemoteException, because
 * callers run in the bean's own container.
 */
package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.vo.StaffMVO;
import com.talrivex.sm.vo.StaffSVO;
import com.talrivex.tm.vo.MaintAreaMVO;
import com.talrivex.tm.vo.MaintAreaSVO;
import com.talrivex.tm.vo.MaintAreaStaffMVO;
import com.talrivex.tm.vo.MaintAreaStaffSVO;
import com.talrivex.tm.vo.MaintWorkAreaMVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * 描述：维护区EJB-local接口
 * 
 */
public interface SMMaintAreaSVRLocal extends EJBLocalObject {
	
	public MaintAreaSVO queryMaintArea(MaintAreaSVO maintAreaSVO) throws AppException, SysException;
	/**
	 * 功能：查询某一维护区物理包含的工作区
	 * @param mainWorkemvo
	 * @return List
	 * @throws SysException
	 * @throws AppException
	 */
	public List queryMaintWorkArea(MaintWorkAreaMVO mainWorkemvo)
			throws AppException, SysException;
	public List findMaintAreas(MaintAreaMVO maintAreaMVO) throws AppException, SysException;
	public List findWorkAreaUnSel(MaintWorkAreaMVO maintWorkAreaMVO) throws SysException, AppException;
	/**
	 * Links many work-area ids to one maintenance-area id in a single call and returns a String to
	 * the caller.
	 */
	public String addExchWorkArea(String[] workAreaIds,String maintAreaId) throws SysException, AppException;
	/**
	 * Deletes by an id array, while unableMaintArea below takes a List, so callers must pass the
	 * matching collection type.
	 */
	public void delMaintWorkArea(String[] ids) throws AppException, SysException;
	public void addMaintArea(MaintAreaMVO maintAreaMVO) throws AppException, SysException ;
	public void modifyMaintArea(MaintAreaMVO maintAreaMVO) throws AppException, SysException ;
	public void unableMaintArea(List ids) throws AppException, SysException ;
	public List findStaffByMaintArea(MaintAreaStaffMVO maintAreaStaffMVO)throws AppException, SysException ;
	public void addStaffMaintAreaByVo(MaintAreaStaffSVO maintAreaStaffSVO) throws SysException, AppException;
	public void delStaffMaintAreaByVo(MaintAreaStaffMVO maintAreaStaffMVO) throws SysException, AppException;
	public List findStaffMember(StaffMVO staffMVO) throws SysException, AppException;
	public boolean checkIsHaveDefault(String maintAreaId) throws SysException, AppException;
	public String initStaffMaintAreaTree(TreeBean node,StaffSVO staffSVO) throws AppException, SysException;

}
