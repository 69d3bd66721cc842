/*
 * Records the return of one bill-stop data row. returnPause writes the result, the remarks and the
 * current database time and marks the row returned; findByPK loads a row by its billStopDataId key
 * through the same GenericDAO.
 */
package com.talrivex.im.component.domain;

import java.util.Map;

import com.talrivex.im.vo.BillStopDataSVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.DateUtil;

/**
 * 停机（静默外呼）数据的实时回单（表TB_IM_BILL_STOP_DATA）
 */
public class BSRealTimeDOM {
	public static final String STATE_WAIT = "0";

	public static final String STATE_RETURNED = "1";

	/** returnPause的参数：回单结果、备注 */
	public static final String RETURN_RESULT = "RETURN_RESULT";

	public static final String REMARKS = "REMARKS";

	private GenericDAO dao = new GenericDAO("TB_IM_BILL_STOP_DATA", BillStopDataSVO.class, new String[] { "billStopDataId" });

	/** 回单：记下map中的回单结果、备注和回单时间，状态置为已回单 */
	public void returnPause(BillStopDataSVO vo, Map map) throws AppException, SysException {
		// A fresh bean holding only the key and the returned fields is updated, not the caller's
		// vo.
		BillStopDataSVO change = new BillStopDataSVO();
		change.setBillStopDataId(vo.getBillStopDataId());
		change.setState(STATE_RETURNED);
		change.setReturnResult((String) map.get(RETURN_RESULT));
		change.setRemarks((String) map.get(REMARKS));
		change.setReturnDate(DateUtil.getDBDate());
		// Zero updated rows means no row has that key, which is reported as AppException.
		if (dao.update(change) == 0) {
			throw new AppException("", "停机数据" + vo.getBillStopDataId() + "不存在");
		}
	}

	public BillStopDataSVO findByPK(BillStopDataSVO vo) throws AppException, SysException {
		return (BillStopDataSVO) dao.findByPK(vo);
	}
}
