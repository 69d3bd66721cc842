package com.talrivex.sm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * 用户查询和目录管理
 */
public interface UserDataRangeSVR extends EJBObject {

	/**
	 * SM0501D1：根据id查询系统用户数据范围
	 * 
	 * @param genericVO
	 *            GenericVO
	 * @return String
	 * @throw SysException
	 */
	public String findUserDataRangeByUserId(GenericVO genericVO)
			throws SysException, AppException, RemoteException;

	/**
	 * SM0501D1：查询用户
	 * 
	 * @param genericVO
	 *            GenericVO
	 * @return List
	 * @throw AppException,SysException
	 */
	public List findUsers(GenericVO genericVO) throws AppException, SysException, RemoteException;

	/**
	 * 查询员工
	 * 
	 * @param genericVO
	 *            GenericVO
	 * @return List
	 * @throw SysException AppException
	 */
	public List getStaffs(GenericVO genericVO) throws SysException, AppException, RemoteException;
	
	/**
	 * 查询员工的区域信息
	 * 
	 * @return List
	 * @throw SysException AppException
	 */
	public List findUserAreas(GenericVO genericVO) throws AppException, SysException, RemoteException;

	/**
	 * SM0501D1：保存用户的数据范围
	 * 
	 * @param dataRangeList
	 *            List
	 * @param dataRangeList2
	 *            List
	 * @throw AppException
	 */
	public void saveUserDataRange(List dataRangeList, List dataRangeList2)
			throws AppException, SysException, RemoteException;

	/**
	 * SM0501D1：删除用户的数据范围
	 * 
	 * @param genericVO
	 *            GenericVO
	 * @throw AppException
	 */
	public void deleteByVo(GenericVO genericVO) throws AppException, SysException, RemoteException;

	/**
	 * SM0501D2：查询局向网络
	 * 
	 * @param genericVO
	 *            GenericVO
	 * @return List
	 * @throw SysException
	 */
	public List findUserLocalNets(GenericVO genericVO)
			throws SysException, AppException, RemoteException;

}
