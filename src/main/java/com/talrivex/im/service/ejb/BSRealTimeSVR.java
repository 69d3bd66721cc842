package com.talrivex.im.service.ejb;

import com.talrivex.im.vo.BillStopDataSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * 对静默外呼信息进行实时处理
 *
 * 
 */
public interface BSRealTimeSVR extends EJBObject {
	/**
	 * 回单实时处理
	 * 
	 * @param queryBillStopVO
	 * @param map
	 * @throws SysException
	 * @throws AppException
	 * @throws RemoteException
	 * @return void
	 */
	public void returnPause(BillStopDataSVO queryBillStopVO, Map map)
			throws SysException, AppException, RemoteException;
	/**
	 * 只根据主键查询
	 * 
	 * @param queryBillStopVO
	 * @return
	 * @throws SysException
	 * @throws AppException
	 * @throws RemoteException
	 * @return BillStopDataSVO
	 */
	public BillStopDataSVO findByPK(BillStopDataSVO queryBillStopVO) throws SysException, AppException, RemoteException;
}
