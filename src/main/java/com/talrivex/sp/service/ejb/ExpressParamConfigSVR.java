package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.ExpressParameterSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 类功能描述：表达式参数配置
 */
public abstract interface ExpressParamConfigSVR extends EJBObject {
	
	/**
	 * 方法功能：查询表达式参数配置
	 * 输入参数：
	 * 输出参数：
	 * 异常抛出：AppException
	 * 			SysException
	 * 			RemoteException
	 */	
	public List queryExpressParam(ExpressParameterSVO expressParamSVO)
		throws AppException, SysException,RemoteException;
				
	/**
	 * 方法功能：增加表达式参数配置
	 * 输入参数：
	 * 输出参数：
	 * 异常抛出：AppException
	 * 			SysException
	 * 			RemoteException
	 */	
	public void addExpressParam(ExpressParameterSVO expressParamSVO,ActionLogSVO actionLogSVO)
		throws AppException, SysException, RemoteException;
	
	/**
	 * 方法功能：修改表达式参数配置
	 * 输入参数：
	 * 输出参数：
	 * 异常抛出：AppException
	 * 			SysException
	 * 			RemoteException
	 */	
	public void updateExpressParam(ExpressParameterSVO expressParamSVO,ActionLogSVO actionLogSVO)
		throws AppException, SysException, RemoteException;
			  
	/**
	 * 方法功能：删除表达式参数配置
	 * 输入参数：
	 * 输出参数：
	 * 异常抛出：AppException
	 * 			SysException
	 * 			RemoteException
	 */
	public void deleteExpressParam(ExpressParameterSVO expressParamSVO,ActionLogSVO actionLogSVO)
		throws AppException, SysException,RemoteException;
	
	/**
	 * 方法功能：查询表达式参数配置
	 * 输入参数：
	 * 输出参数：
	 * 异常抛出：AppException
	 * 			SysException
	 * 			RemoteException
	 */	
	public GenericVO queryByPKExpressParam(ExpressParameterSVO expressParamSVO) 
		throws AppException,SysException,RemoteException;
	
	 
	 /**
	  * 方法功能:修改状态未可用
	  * 输入参数:
	  * 输出参数:
	  */
	public void unableExpressParam(List formColList,List gridValueList)
		throws AppException, SysException, RemoteException;
}
