package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.NeErrorCodeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * <p>
 * Description:NeErrorCodeSVRLocal
 * </p>
 * 
 */
public interface NeErrorCodeSVRLocal extends javax.ejb.EJBLocalObject {
	/**
	 * 查询
	 */
	public java.util.List queryNeErrorCode(NeErrorCodeSVO neErrorCodeSVO) throws AppException, SysException;

	/**
	 * 增加
	 */
	public void addNeErrorCode(NeErrorCodeSVO neErrorCodeSVO) throws AppException, SysException;

	/**
	 * 逻辑删除
	 */
	public void unableNeErrorCode(java.util.List inString) throws AppException, SysException;

	/**
	 * 修改初始化
	 */
	public NeErrorCodeSVO updateInitNeErrorCode(NeErrorCodeSVO neErrorCodeSVO) throws AppException, SysException;

	/**
	 * 修改
	 */
	public void updateNeErrorCode(String errorCodeId, NeErrorCodeSVO neErrorCodeSVO) throws AppException, SysException;
}
