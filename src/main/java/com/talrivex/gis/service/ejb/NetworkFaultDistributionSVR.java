package com.talrivex.gis.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * @TypeName: NetworkFaultDistributionSVR
 */

public interface NetworkFaultDistributionSVR extends EJBObject {
	/**
	 * @comments: 请将空方法replaceWithRealBusinessMethod换成你需要实现的业务方法
	 */
	public void replaceWithRealBusinessMethod() throws RemoteException;

	/**
	 * 查询故障信息
	 * @param mvo
	 * @param pagInfo
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	PagView query(GenericVO mvo, PagInfo pagInfo) throws AppException,
			SysException, RemoteException;
	
	/**
	 * 查询故障小区
	 * @param mvo
	 * @return List
	 */
	List query(GenericVO mvo) throws AppException,SysException,RemoteException; 
}
