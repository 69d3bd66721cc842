package com.talrivex.tc.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.tc.vo.WorkPointBaseMVO;
import com.talrivex.tc.vo.WorkPointFullMVO;

import java.util.List;

/**
 * 工作地点创建析构类.
 */
public interface WorkPointSVRLocal extends javax.ejb.EJBLocalObject {
	
	/**
     * 分页查询工作地点.
     * @param mVO 大对象
     * @param pagInfo 分页对象
     * @return PagView 小对象
     * @exception SysException 系统异常
     * @exception AppException 应用异常
     */
	public PagView queryWorkPointFull(WorkPointFullMVO mVO, PagInfo pagInfo) throws AppException, SysException;
	
	/**
     * 查询工作地点.
     * @param mVO 大对象
     * @return List 大对象列表
     * @exception SysException 系统异常
     * @exception AppException 应用异常
     */
	public List queryWorkPointFull(WorkPointFullMVO mVO) throws AppException, SysException;
	
	/**
     * 创建工作地点.
     * @param mVO 大对象
     * @exception SysException 系统异常
     * @exception AppException 应用异常
     */
	public void addWorkPointFull(WorkPointFullMVO mVO) throws AppException, SysException;
	
	/**
     * 修改工作地点.
     * @param mVO 大对象
     * @exception SysException 系统异常
     * @exception AppException 应用异常
     */
	public void modWorkPointFull(WorkPointFullMVO mVO) throws AppException, SysException;
	
	/**
     * 删除工作地点.
     * @param msList mVO List
     * @exception SysException 系统异常
     * @exception AppException 应用异常
     */
	public void cancelWorkPointFull(List msList) throws AppException, SysException;
	
	/**
     * 删除工作地点，并记录日志.
     * @param msList mVO List
     * @param actionLogList ActionLog List
     * @exception SysException 系统异常
     * @exception AppException 应用异常
     */
	public void cancelWorkPointFull(List msList, List actionLogList) throws AppException, SysException;
	
	/**
	 * 分页查询工作地点.
	 * @param mVO 大对象
	 * @param pagInfo 分页对象
	 * @return PagView 小对象
	 * @exception SysException 系统异常
	 * @exception AppException 应用异常
	 */	
	public PagView queryWorkPointBase(WorkPointBaseMVO mVO, PagInfo pagInfo) throws AppException, SysException;
	
	/**
	 * 查询工作地点.
	 * @param mVO 大对象
	 * @return List 大对象列表
	 * @exception SysException 系统异常
	 * @exception AppException 应用异常
	 */	
	public List queryWorkPointBase(WorkPointBaseMVO mVO) throws AppException, SysException;
	
	/**
	 * 创建工作地点.
	 * @param mVO 大对象
	 * @exception SysException 系统异常
	 * @exception AppException 应用异常
	 */	
	public void addWorkPointBase(WorkPointBaseMVO mVO) throws AppException, SysException;
	
	/**
	 * 修改工作地点.
	 * @param mVO 大对象
	 * @exception SysException 系统异常
	 * @exception AppException 应用异常
	 */	
	public void modWorkPointBase(WorkPointBaseMVO mVO) throws AppException, SysException;
	
	/**
     * 删除工作地点.
     * @param msList mVO List
     * @exception SysException 系统异常
     * @exception AppException 应用异常
     */
	public void cancelWorkPointBase(List msList) throws AppException, SysException;
	
	/**
     * 删除工作地点，并记录日志.
     * @param msList mVO List
     * @param actionLogList ActionLog List
     * @exception SysException 系统异常
     * @exception AppException 应用异常
     */
	public void cancelWorkPointBase(List msList, List actionLogList) throws AppException, SysException;
}
