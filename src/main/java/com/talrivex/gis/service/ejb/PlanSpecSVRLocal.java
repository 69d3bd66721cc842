package com.talrivex.gis.service.ejb;

import com.talrivex.gis.vo.PlanSpecMVO;
import com.talrivex.gis.vo.PlanSpecSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * Local view of PlanSpecSVRBean, passing arguments by reference. Its methods match the bean and
 * the remote PlanSpecSVR, so a signature change must be made in all three.
 */
public interface PlanSpecSVRLocal extends EJBLocalObject {
	
	/**
	 * 查询数据
	 * @param mvo
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 */
	public List query(PlanSpecMVO mvo) throws AppException,SysException;
	
	/**
	 * 新增
	 * @param svo
	 * @param logVo
	 * @throws SysException
	 * @throws AppException
	 */
	public void add(PlanSpecSVO svo, ActionLogSVO logVo)throws SysException, AppException;
	
	
	/**
	 * 删除
	 * @throws SysException
	 * @throws AppException
	 */
	public void unable(List idList,List ynList)throws SysException, AppException;
	
	/**
	 * 根据主键查询
	 * @return PlanSpecSVO
	 * @throws SysException
	 * @throws AppException
	 */
	public PlanSpecSVO findByPK(PlanSpecSVO svo)throws SysException, AppException;
	
	/**
	 * 修改
	 * @param planSpecSVO
	 * @param logVo
	 * @throws SysException
	 * @throws AppException
	 */
	public void modify(PlanSpecSVO planSpecSVO, ActionLogSVO logVo)throws SysException, AppException;
}
