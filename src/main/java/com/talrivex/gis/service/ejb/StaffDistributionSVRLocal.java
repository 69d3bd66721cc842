package com.talrivex.gis.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;

import java.util.List;

/**
 * 功能描述：员工分布
 */

public interface StaffDistributionSVRLocal extends javax.ejb.EJBLocalObject
{
	/**
	 * Local view, so there is no RemoteException. Arguments and results are passed by reference,
	 * so a caller in the same container shares its staffVO and pagInfo objects with the bean. The
	 * bean implements this method as empty.
	 */
	void replaceWithRealBusinessMethod() throws javax.ejb.EJBException;
	
	/**
	 * 功能描述：查询员工位置实时信息
	 * 
	 * @param staffVO
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 */	
	public List queryStaff(GenericVO staffVO) throws AppException, SysException;
	
	/**
	 * 功能描述：查询员工位置最新信息
	 * 
	 * @param staffVO
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryLatestStaff(GenericVO staffVO) throws AppException, SysException;
	
	/**
	 * 功能描述：根据员工查询员工位置最新信息
	 * 
	 * @param staffVO
	 * @param pagInfo
	 * @return PagView
	 * @throws AppException
	 * @throws SysException
	 */
	public PagView queryLatestStaffByName(GenericVO staffVO, PagInfo pagInfo) throws AppException, SysException;
	
	
	/**
	 * 功能描述：根据员工查询员工位置实时信息
	 * 
	 * @param staffVO
	 * @param pagInfo
	 * @return PagView
	 * @throws AppException
	 * @throws SysException
	 */
	public PagView queryStaffByName(GenericVO staffVO, PagInfo pagInfo) throws AppException, SysException;
	
	/**
	 * 功能描述：根据查询条件查询路由器信息
	 * 
	 * @param routerVO
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryRouter(GenericVO routerVO) throws AppException, SysException;
	
	/**
	 * 功能描述：根据维修员查询作业计划信息
	 * 
	 * @param workPlanVO
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryWorkPlanByStaff(GenericVO workPlanVO) throws AppException, SysException;
	
}
