package com.talrivex.sp.service.ejb;

import com.talrivex.im.vo.StepSpecServSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.StepSpecServMVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 作业规范与设备信息关联表
 */
public interface StepSpecServSVR  extends EJBObject
{
	/**
	 * Business method
	 */
	public void replaceWithRealBusinessMethod() throws RemoteException;
	
	// 作业规范与设备信息关联表查询
    public List find(StepSpecServSVO svo) throws AppException, SysException,RemoteException ;
       // 作业规范与设备信息关联表操作添加到该作业规范服务设备
	    public void add(StepSpecServMVO mvo) throws AppException, SysException,RemoteException ;
	           // 作业规范与设备信息关联表维护更新页面初始化
    public StepSpecServMVO updateInit(StepSpecServMVO vo) throws AppException, SysException,RemoteException ;
	           // 作业规范与设备信息关联表维护更新修改提交
    public void update(StepSpecServMVO vo) throws AppException, SysException,RemoteException ;
	           // 作业规范与设备信息关联表操作删除该作业规范服务设备
    public void unable(List list) throws AppException, SysException,RemoteException ;
}
