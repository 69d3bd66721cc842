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
public interface StaffDistributionSVR extends javax.ejb.EJBObject {

	/**
	 * The bean implements this as an empty method, so a call does nothing beyond the round trip.
	 * Every method here declares RemoteException because this is the remote view. Arguments and
	 * results follow remote pass-by-value semantics, so changes the bean makes to staffVO or
	 * pagInfo do not reach the caller.
	 */
	public void replaceWithRealBusinessMethod() throws java.rmi.RemoteException;

	/**
	 * 功能描述：查询员工位置实时信息
	 * 
	 * @param staffVO
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 * @throws java.rmi.RemoteException
	 */
	public List queryStaff(GenericVO staffVO) throws AppException, SysException, java.rmi.RemoteException;
	
	/**
	 * 功能描述：查询员工位置最新信息
	 * 
	 * @param staffVO
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 * @throws java.rmi.RemoteException
	 */
	public List queryLatestStaff(GenericVO staffVO) throws AppException, SysException, java.rmi.RemoteException;
	
	/**
	 * 功能描述：根据员工查询员工位置最新信息
	 * 
	 * @param staffVO
	 * @param pagInfo
	 * @return PagView
	 * @throws AppException
	 * @throws SysException
	 * @throws java.rmi.RemoteException
	 */
	public PagView queryLatestStaffByName(GenericVO staffVO, PagInfo pagInfo) throws AppException, SysException, java.rmi.RemoteException;
	
	/**
	 * 功能描述：根据员工查询员工位置实时信息
	 * 
	 * @param staffVO
	 * @param pagInfo
	 * @return PagView
	 * @throws AppException
	 * @throws SysException
	 * @throws java.rmi.RemoteException
	 */
	public PagView queryStaffByName(GenericVO staffVO, PagInfo pagInfo) throws AppException, SysException, java.rmi.RemoteException;
	
	/**
	 * 功能描述：根据查询条件查询路由器信息
	 * 
	 * @param routerVO
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 * @throws java.rmi.RemoteException
	 */
	public List queryRouter(GenericVO routerVO) throws AppException, SysException, java.rmi.RemoteException;
	
	/**
	 * 功能描述：根据维修员查询作业计划信息
	 * 
	 * @param workPlanVO
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 * @throws java.rmi.RemoteException
	 */
	public List queryWorkPlanByStaff(GenericVO workPlanVO) throws AppException, SysException, java.rmi.RemoteException;	
	
}
