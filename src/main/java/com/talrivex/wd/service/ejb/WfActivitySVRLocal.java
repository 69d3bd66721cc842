/*
 * In-JVM client view of the same activity service as WfActivitySVR, with matching methods served
 * by WfActivitySVRBean, each in its own transaction. Local calls pass arguments by reference and
 * declare no RemoteException, so a caller can get AppException, SysException or, for container
 * failures, EJBException.
 */
package com.talrivex.wd.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.wm.vo.WfActivityCancelConditionMVO;
import com.talrivex.wm.vo.WfActivityMVO;
import com.talrivex.wm.vo.WfActivityParamMVO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/** 
 * <p>Title: 工作流环节相关业务SVR</p>
 */
public interface WfActivitySVRLocal extends EJBLocalObject {


	

	public void replaceWithRealBusinessMethod() 
		throws EJBException;

	public List find(WfActivityMVO svo)
		throws AppException,SysException;

	/**
	 * The returned WfActivityMVO comes from the DOM, and because svo is passed by reference, the
	 * caller should not assume its own object is left untouched.
	 */
	public WfActivityMVO updateInit(WfActivityMVO svo)
		throws AppException,SysException;	

	public void update(WfActivityMVO svo)
		throws AppException,SysException;	

	//=================添加或修改回退条件MVO========================================================
	public List revertConditionInit(WfActivityCancelConditionMVO vo)
		throws AppException, SysException;

	public void addWfActivityCancelCondition(WfActivityCancelConditionMVO vo)
		throws AppException, SysException;

	public WfActivityCancelConditionMVO updateWfActivityCancelConditionInit(WfActivityCancelConditionMVO vo)
		throws AppException, SysException;

	public void updateWfActivityCancelCondition(WfActivityCancelConditionMVO vo)
		throws AppException, SysException;

	/**
	 * This is the same operation as the remote unableWfActivityCancelCondition(List col), and in
	 * the bean the whole list is committed or rolled back together.
	 */
	public void unableWfActivityCancelCondition(List vo)
		throws AppException, SysException;
	
	//==============添加或修改环节参数对象MVO===================================================
	public List activityParamInit(WfActivityParamMVO vo)
		throws AppException, SysException;

	public void addWfActivityParam(WfActivityParamMVO vo)
		throws AppException, SysException;
	
	public WfActivityParamMVO updateWfActivityParamInit(WfActivityParamMVO vo)
		throws AppException, SysException;
	
	public void updateWfActivityParam(WfActivityParamMVO vo)
		throws AppException, SysException;
	
	public void unableWfActivityParam(List col)
		throws AppException, SysException;
	
	//============表达式=======================================================================
	public List findExpress(GenericVO vo)
		throws AppException, SysException;

	public List findWfActivityParamExpress(GenericVO vo)
		throws AppException, SysException;

	public List queryWfActivityParamExpress(GenericVO vo)
		throws AppException, SysException;

}
