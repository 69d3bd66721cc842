package com.talrivex.tm.component.domain;

import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.tm.vo.WoSVO;

/**
 * 工单的派发明细
 */
public class WoCustomDOM {
	/** 工单所属订单（WoSVO的soNbr，未给时取woNbr所指工单的订单）的全部工单 */
	public List getDetailCustom(WoSVO wo) throws AppException, SysException {
		Object soNbr = wo.getSoNbr();
		if (soNbr == null) {
			soNbr = GenericDAO.queryValue("SELECT SO_NBR FROM TB_SP_WO WHERE WO_NBR=?", new Object[] { wo.getWoNbr() });
		}
		return GenericDAO.query("SELECT * FROM TB_SP_WO WHERE SO_NBR=? ORDER BY WO_NBR", new Object[] { soNbr }, WoSVO.class);
	}
}
