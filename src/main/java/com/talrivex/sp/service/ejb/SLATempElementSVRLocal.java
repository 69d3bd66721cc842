package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.SLATempElementMVO;
import com.talrivex.sp.vo.SlaElementMVO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * SLA计算策略配置的请求处理EJB组件接口
 * 





 */
public interface SLATempElementSVRLocal extends EJBLocalObject {

	/**
	 * 查询SLA计算策略
	 * @return
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	List querySLATempElement()throws EJBException ,SysException, AppException;

	/**
	 * 查询计算策略
	 * @param obj
	 * @return
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	List querySLATempElement(SLATempElementMVO obj)throws EJBException ,SysException, AppException;
	
	/**
	 * 添加SLA计算策略
	 * @param obj
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	void addSLATempElement(SLATempElementMVO obj)throws EJBException ,SysException, AppException;
	
	/**
	 * 修改SLA计算策略
	 * @param obj
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	void updateSLATempElement(SLATempElementMVO obj)throws EJBException ,SysException, AppException;
	
	/**
	 * 通过计算策略ID查询对照表中的属性ID得到属性的MVO
	 * @param obj
	 * @return
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	SlaElementMVO getSlaElementMVO(SlaElementMVO obj)throws EJBException ,SysException, AppException;
	
	/**
	 * 通过计算策略ID查询对照表中的属性ID得到属性的MVO
	 * @param obj
	 * @return
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	SlaElementMVO updateSLAElementMVO(SlaElementMVO obj)throws EJBException ,SysException, AppException;
	
	/**
	 * 取消SLA计算策略
	 * @param obj
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	void disableSLATempElement(SLATempElementMVO obj)throws EJBException ,SysException, AppException;
}
