package com.talrivex.sp.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.SLATemplateMVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * SLA策略配置的请求处理EJB组件接口
 * 





 */
public interface SLATemplateSVR extends EJBObject {

	/**
	 * 查询SLA策略数据的方法
	 * @param mvo
	 * @return
	 * @throws SysException
	 * @throws AppException
	 * @throws RemoteException
	 */
	List querySLATemplate(SLATemplateMVO mvo) throws SysException, AppException, RemoteException;

	/**
	 * 添加SLA策略
	 * @param mvo
	 * @throws SysException
	 * @throws AppException
	 * @throws RemoteException
	 */
	String addSLATemplate(SLATemplateMVO mvo) throws SysException, AppException, RemoteException;
	
	/**
	 * 修改SLA策略
	 * @param mvo
	 * @throws SysException
	 * @throws AppException
	 * @throws RemoteException
	 */
	String updateSLATemplate(SLATemplateMVO mvo) throws SysException, AppException, RemoteException;
	
	/**
	 * 取消SLA策略
	 * @param mvo
	 * @throws SysException
	 * @throws AppException
	 * @throws RemoteException
	 */
	void disableSLATemplate(SLATemplateMVO mvo) throws SysException, AppException, RemoteException;
}
