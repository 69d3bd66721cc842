/*
 * Finds the sales order behind a work order, then reads the highest broadband speed and the
 * highest circuit bandwidth recorded for that order, and returns both in a map with the two order
 * numbers. An unknown work order raises an application error before either rate query runs.
 */
package com.talrivex.sp.component.domain;

import java.util.HashMap;
import java.util.Map;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 订单速率：工单所属订单的宽带速率（TB_SP_SO_ADSL）和电路带宽（TB_SP_SO_CIRCUIT）
 */
public class SoSpeedDOM {
	/** 工单woNbr的订单的速率：WO_NBR、SO_NBR、SPEED（宽带速率）、BANDWIDTH（电路带宽），没有时为"" */
	public Map querySoSpeedForIOM(String woNbr) throws AppException, SysException {
		Object soNbr = GenericDAO.queryValue("SELECT SO_NBR FROM TB_SP_WO WHERE WO_NBR=?", new Object[] { woNbr });
		if (soNbr == null) {
			throw new AppException("", "工单" + woNbr + "不存在");
		}
		// MAX reduces an order with several ADSL rows to one value, so queryValue always sees a
		// single row; with no matching rows it yields null.
		Object speed = GenericDAO.queryValue("SELECT MAX(A.SPEED) FROM TB_SP_SO_ADSL A, TB_SP_SO S WHERE A.SO_ID=S.SO_ID AND S.SO_NBR=?",
				new Object[] { soNbr });
		Object bandwidth = GenericDAO.queryValue("SELECT MAX(BANDWIDTH) FROM TB_SP_SO_CIRCUIT WHERE SO_NBR=?", new Object[] { soNbr });
		Map map = new HashMap();
		map.put("WO_NBR", woNbr);
		map.put("SO_NBR", soNbr);
		// A null speed or bandwidth is stored as an empty string, so callers never find a null
		// under SPEED or BANDWIDTH.
		map.put("SPEED", speed == null ? "" : speed.toString());
		map.put("BANDWIDTH", bandwidth == null ? "" : bandwidth.toString());
		return map;
	}
}
