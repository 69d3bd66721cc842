package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.MaintainSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * <p>
 * Description:MaintainSVRLocal
 * </p>
 * 
 */
public interface MaintainSVRLocal extends javax.ejb.EJBLocalObject {
	/**
	 * 查询
	 */
	public java.util.List queryMaintain(MaintainSVO maintainSVO) throws AppException, SysException;

	/**
	 * 增加
	 */
	public void addMaintain(MaintainSVO maintainSVO) throws AppException, SysException;

	/**
	 * 逻辑删除
	 */
	public void unableMaintain(java.util.List inString) throws AppException, SysException;

	/**
	 * 修改初始化
	 */
	public MaintainSVO updateInitMaintain(MaintainSVO maintainSVO) throws AppException, SysException;

	/**
	 * 修改
	 */
	public void updateMaintain(String maintainId, MaintainSVO maintainSVO) throws AppException, SysException;
}
