/*
 * Local business view of the expression bean, obtained from ExpressConfigSVRLocalHome.create().
 * Its six methods match the bean's public methods in name, parameter types and exceptions, and
 * declare no RemoteException because calls stay local. A signature change in the bean must be made
 * here too, or the bean no longer matches this view.
 */
package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.ExpressInfoSVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * 类描述： 表达式中需要用到的方法 Local接口
 */
public abstract interface ExpressConfigSVRLocal extends EJBLocalObject {
	
	public List queryExpress(ExpressInfoSVO expressInfoSVO) 
	  throws AppException, SysException;
	  
	public void addExpress(ExpressInfoSVO expressInfoSVO, ActionLogSVO actionLogSVO)
	  throws AppException, SysException;
	
	public void updateExpress(ExpressInfoSVO expressInfoSVO, ActionLogSVO actionLogSVO)
	  throws AppException, SysException;
	
	public void deleteExpress(ExpressInfoSVO expressInfoSVO) 
	  throws AppException, SysException;
	
	public GenericVO queryByPKExpress(ExpressInfoSVO expressInfoSVO) 
	  throws AppException, SysException;

	/**
     * 方法功能:修改状态未可用
     * 输入参数:
     * 输出参数:
     * 异常抛出:
     */
	public void unableExpress(List intFromColList,List gridValueList)
		throws AppException, SysException;

}
