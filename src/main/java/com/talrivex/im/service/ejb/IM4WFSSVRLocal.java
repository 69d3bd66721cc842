package com.talrivex.im.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.Properties;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * 流程接口Service
 * 
 *
 */
public interface IM4WFSSVRLocal extends EJBLocalObject {
	
	/**
	 * 普通单据接单
	 *   
	 * @param  p_aWfWoIds
	 */
	public String receiveTask(Properties p_aWfWoIds) throws EJBException, AppException, SysException;
	
	/**
	 * 判断工单是否需要撤单。
	 * @param p_aWfWoId
	 */
	public String isNeedInvert(Properties p_aWfWoId) throws EJBException, AppException, SysException;
	
	/**
	 * 进行工单信息同步。
	 * @param p_aStatics
	 */
	public void syncSoAlarmDate(Properties p_aStatics) throws EJBException, AppException, SysException;
	
	/**
	 * 进行工单状态同步。
	 * @param p_aParams
	 */
	public void syncSoSts(Properties p_aParams) throws EJBException, AppException, SysException;
	
	/**
	 * 取消任务完成通知的工单信息。
	 * @param p_aParams
	 */
	public void cancelSoFinishNotify(Properties p_aParams) throws EJBException, AppException, SysException;
	/**
	 * 撤销工单。
	 * @param p_aParams
	 */
	public void invertWo(Properties p_aParams) throws EJBException, AppException, SysException;
}
