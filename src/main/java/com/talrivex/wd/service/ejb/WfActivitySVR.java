/*
 * Remote client view of the activity service: each method matches a method of WfActivitySVRBean by
 * name and parameters, and the bean runs that method in its own transaction. Besides the business
 * exceptions, every method declares RemoteException for transport failures. Arguments and results
 * cross by value, so a change the bean makes to a passed MVO reaches the caller only through a
 * returned object.
 */
package com.talrivex.wd.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.wm.vo.WfActivityCancelConditionMVO;
import com.talrivex.wm.vo.WfActivityMVO;
import com.talrivex.wm.vo.WfActivityParamMVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/** 
 * <p>Title: 工作流环节相关业务SVR</p>
 */
public interface WfActivitySVR extends EJBObject {

	public void replaceWithRealBusinessMethod() 
		throws RemoteException;

	public List find(WfActivityMVO svo)
		throws AppException,SysException,RemoteException;

	/**
	 * The caller must use the returned WfActivityMVO: over a remote call, any change made to svo
	 * on the server stays in the server's copy.
	 */
	public WfActivityMVO updateInit(WfActivityMVO svo)
		throws AppException,SysException,RemoteException;	

	public void update(WfActivityMVO svo)
		throws AppException,SysException,RemoteException;	
	
	//=================添加或修改回退条件MVO========================================================
	public List revertConditionInit(WfActivityCancelConditionMVO vo)
		throws AppException, SysException,RemoteException;

	public void addWfActivityCancelCondition(WfActivityCancelConditionMVO vo)
		throws AppException, SysException,RemoteException;

	public WfActivityCancelConditionMVO updateWfActivityCancelConditionInit(WfActivityCancelConditionMVO vo)
		throws AppException, SysException,RemoteException;

	public void updateWfActivityCancelCondition(WfActivityCancelConditionMVO vo)
		throws AppException, SysException,RemoteException;

	/**
	 * col is sent as one serialized list, so its elements must be serializable for the call to
	 * succeed.
	 */
	public void unableWfActivityCancelCondition(List col)
		throws AppException, SysException,RemoteException;

	//==============添加或修改环节参数对象MVO===================================================
	public List activityParamInit(WfActivityParamMVO vo)
		throws AppException, SysException,RemoteException;

	public void addWfActivityParam(WfActivityParamMVO vo)
		throws AppException, SysException,RemoteException;
	
	public WfActivityParamMVO updateWfActivityParamInit(WfActivityParamMVO vo)
		throws AppException, SysException,RemoteException;
	
	public void updateWfActivityParam(WfActivityParamMVO vo)
		throws AppException, SysException,RemoteException;
	
	public void unableWfActivityParam(List col)
		throws AppException, SysException,RemoteException;
	
	//============表达式Component=============================================================
	public List findExpress(GenericVO vo)
		throws AppException, SysException,RemoteException;
	
	public List findWfActivityParamExpress(GenericVO vo)
		throws AppException, SysException,RemoteException;
	
	public List queryWfActivityParamExpress(GenericVO vo)
		throws AppException, SysException,RemoteException;
}
