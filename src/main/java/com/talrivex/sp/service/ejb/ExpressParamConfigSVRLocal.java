package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.ExpressParameterSVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * 类描述： 表达式参数中需要用到的方法 Local接口
 */
public abstract interface ExpressParamConfigSVRLocal extends EJBLocalObject {
	
	/**
	 * 方法功能：查询表达式参数配置
	 * 输入参数：
	 * 输出参数：
	 * 异常抛出：AppException
	 * 			SysException
	 */	
	public List queryExpressParam(ExpressParameterSVO expressParamSVO)
		throws AppException, SysException;
				
	/**
	 * 方法功能：增加表达式参数配置
	 * 输入参数：
	 * 输出参数：
	 * 异常抛出：AppException
	 * 			SysException
	 */	
	public void addExpressParam(ExpressParameterSVO expressParamSVO,ActionLogSVO actionLogSVO)
		throws AppException, SysException;
	
	/**
	 * 方法功能：修改表达式参数配置
	 * 输入参数：
	 * 输出参数：
	 * 异常抛出：AppException
	 * 			SysException
	 */	
	public void updateExpressParam(ExpressParameterSVO expressParamSVO,ActionLogSVO actionLogSVO)
		throws AppException, SysException;
			  
	/**
	 * 方法功能：删除表达式参数配置
	 * 输入参数：
	 * 输出参数：
	 * 异常抛出：AppException
	 * 			SysException
	 */
	public void deleteExpressParam(ExpressParameterSVO expressParamSVO,ActionLogSVO actionLogSVO)
		throws AppException, SysException;
	
	/**
	 * 方法功能：查询表达式参数配置
	 * 输入参数：
	 * 输出参数：
	 * 异常抛出：AppException
	 * 			SysException
	 */	
	public GenericVO queryByPKExpressParam(ExpressParameterSVO expressParamSVO) 
		throws AppException,SysException;
	
	 
	 /**
	  * 方法功能:修改状态未可用
	  * 输入参数:
	  * 输出参数:
	  */
	public void unableExpressParam(List formColList,List gridValueList)
		throws AppException, SysException;
	
}
