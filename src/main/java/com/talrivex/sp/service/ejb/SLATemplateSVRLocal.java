package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.SLATemplateMVO;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * SLA策略配置的请求处理EJB组件接口
 * 





 */
public interface SLATemplateSVRLocal extends EJBLocalObject {

	/**
	 * 查询SLA策略
	 * @param obj
	 * @return
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	List querySLATemplate(SLATemplateMVO obj) throws EJBException ,SysException, AppException;
	
	/**
	 * 添加SLA策略
	 * @param obj
	 * @return
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	String addSLATemplate(SLATemplateMVO obj)throws EJBException ,SysException, AppException;
	
	/**
	 * 修改SLA策略
	 * @param obj
	 * @return
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	String updateSLATemplate(SLATemplateMVO obj)throws EJBException ,SysException, AppException;
	
	/**
	 * 取消SLA策略
	 * @param obj
	 * @throws EJBException
	 * @throws SysException
	 * @throws AppException
	 */
	void disableSLATemplate(SLATemplateMVO obj)throws EJBException ,SysException, AppException;
}
