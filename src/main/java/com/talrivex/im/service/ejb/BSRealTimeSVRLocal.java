package com.talrivex.im.service.ejb;

import com.talrivex.im.vo.BillStopDataSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * 对静默外呼信息进行实时处理
 *
 * 
 */
public interface BSRealTimeSVRLocal extends EJBLocalObject {
	/**
	 * 回单实时处理
	 * 
	 * @param queryBillStopVO
	 * @param map
	 * @throws EJBException
	 * @throws AppException
	 * @throws SysException
	 * @return void
	 */
	public void returnPause(BillStopDataSVO queryBillStopVO, Map map)
			throws EJBException, SysException, AppException;

	/**
	 * 只根据主键查询
	 * 
	 * @param queryBillStopVO
	 * @return
	 * @throws EJBException
	 * @throws AppException
	 * @throws SysException
	 * @return BillStopDataSVO
	 */
	public BillStopDataSVO findByPK(BillStopDataSVO queryBillStopVO)
			throws EJBException, SysException, AppException;
}
