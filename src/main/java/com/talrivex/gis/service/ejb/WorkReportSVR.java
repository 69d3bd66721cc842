package com.talrivex.gis.service.ejb;

import com.talrivex.gis.vo.WorkReportMVO;
import com.talrivex.gis.vo.WorkReportSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 维护计划执行情况业务逻辑组件remote类
 */

public interface WorkReportSVR extends EJBObject {

	/**
     * 查询
     * @param mvo 查询条件值对象 
     * @return 结果集
     * @throws AppException, SysException, RemoteException
     */
	public List query(WorkReportMVO mvo) throws AppException, SysException, RemoteException;
	
	/**
     * 分页查询
     * @param mvo 查询条件值对象 
     * @param pagInfo 分页信息值对象
     * @return 结果集
     * @throws AppException, SysException, RemoteException
     */
	public com.talrivex.pub.util.PagView query(WorkReportMVO mvo, PagInfo pagInfo) throws AppException, SysException, RemoteException;

	/**
     * 新增
     * @param svo 维护计划执行情况值对象
     * @param actionLogSvo 操作日志值对象
     * @throws AppException, SysException, RemoteException
     */
	public void add(WorkReportSVO svo, ActionLogSVO actionLogSvo) throws AppException, SysException, RemoteException;

	/**
     * 作废
     * @param unableList 要作废的值对象list
     * @param otherList 其它要作废的表值对象list
     * @throws AppException, SysException, RemoteException
     */
	public void unable(List unableList, List otherList) throws AppException, SysException, RemoteException;

	/**
     * 修改
     * @param svo 维护计划执行情况值对象
     * @param actionLogSvo 操作日志值对象
     * @throws AppException, SysException, RemoteException
     */
	public void modify(WorkReportSVO svo, ActionLogSVO actionLogSvo) throws AppException, SysException,
		RemoteException;
	
}
