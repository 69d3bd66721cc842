/*
 * A local business view of the work-plan bean, declaring the same eleven operations the bean
 * implements for callers in the same JVM, without RemoteException. Local EJB calls pass arguments
 * and results by reference, so the lists given to unable, addRouter and delRouter, and the lists
 * and map returned, are shared with the caller. Each call still runs inside the bean's own
 * connection, commit and rollback handling.
 */
package com.talrivex.gis.service.ejb;

import com.talrivex.gis.vo.NetRouterTreeMVO;
import com.talrivex.gis.vo.WorkPlanMVO;
import com.talrivex.gis.vo.WorkPlanSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

import java.util.List;
import java.util.Map;

import javax.ejb.EJBLocalObject;

public interface WorkPlanSVRLocal extends EJBLocalObject {
	
	public String initTree(NetRouterTreeMVO mvo) throws AppException, SysException;
	
	public List query(WorkPlanMVO mvo) throws AppException, SysException;
	
	public void add(WorkPlanSVO svo, ActionLogSVO actionLogSvo) throws AppException, SysException;
	
	public void unable(List unableList, List otherList)
			throws AppException, SysException;
	
	public void modify(WorkPlanSVO svo, ActionLogSVO actionLogSvo) throws AppException,
			SysException;
	
	public List queryRouter(WorkPlanMVO mvo) throws AppException, SysException;
	
	public void addRouter(List addList) throws AppException, SysException;
	
	public List queryRouterByPlan(WorkPlanMVO mvo) throws AppException, SysException;
	
	public void delRouter(List delList)
			throws AppException, SysException;
	
	public Map queryWorkPlan(WorkPlanMVO mvo) throws AppException, SysException;
	
	public List queryWorkPlanList(WorkPlanMVO mvo) throws AppException, SysException;
}
