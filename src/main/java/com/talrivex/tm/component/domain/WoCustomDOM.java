/*
 * Lists all work orders of a work order's order, looking up the order number in TB_SP_WO when the
 * WoSVO gives none, and fetches an order's interface XML through SoInfoDOM.
 */
package com.talrivex.tm.component.domain;

import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.component.domain.SoInfoDOM;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.tm.vo.WoSVO;

/**
 * 工单的派发明细，订单的接口数据
 */
public class WoCustomDOM {
	/** 工单所属订单（WoSVO的soNbr，未给时取woNbr所指工单的订单）的全部工单 */
	public List getDetailCustom(WoSVO wo) throws AppException, SysException {
		Object soNbr = wo.getSoNbr();
		// Only null triggers the lookup. If the work order is unknown as well, SO_NBR=NULL matches
		// no rows and an empty list comes back.
		if (soNbr == null) {
			soNbr = GenericDAO.queryValue("SELECT SO_NBR FROM TB_SP_WO WHERE WO_NBR=?", new Object[] { wo.getWoNbr() });
		}
		return GenericDAO.query("SELECT * FROM TB_SP_WO WHERE SO_NBR=? ORDER BY WO_NBR", new Object[] { soNbr }, WoSVO.class);
	}

	/** 订单的接口数据：接口送来的订单报文 */
	public String init(String soNbr) throws AppException, SysException {
		SoSVO so = new SoSVO();
		so.setSoNbr(soNbr);
		return new SoInfoDOM().findSoXML(so);
	}
}
