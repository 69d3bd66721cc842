package com.talrivex.wd.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.wm.vo.WfActivitySVO;
import com.talrivex.wm.vo.WfExpressSVO;
import com.talrivex.wm.vo.WfProcNodeSVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * 流程定义节点的管理维护
 */
public interface NodeManageSVRLocal extends EJBLocalObject{

	/**
	 * 通过Key值查找流程定义节点实体对象
	 * @param vo
	 * @return
	 * @throws SysException
	 * @throws AppException
	 */
	public WfProcNodeSVO findWfProcNodeByPK(GenericVO vo) 
			throws SysException, AppException;

	/**
	 * 查询表达式
	 * @param svo
	 * @return
	 * @throws SysException
	 * @throws AppException
	 */
	public List queryExpress(WfExpressSVO svo)
	throws SysException, AppException;

	/**
	 * 活动环节查询
	 * @param svo
	 * @return
	 * @throws SysException
	 * @throws AppException
	 */
	public List queryActivity(WfActivitySVO svo)
		throws SysException, AppException;	

}
