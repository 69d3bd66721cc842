/*
 * Lists the active processing flows that fit a service order's active main products, and records
 * the flow chosen for an order.
 */
package com.talrivex.sp.component.domain;

import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.SoProcessSVO;

/**
 * 业务处理：为服务单（TB_SP_SO的SO_ID）选择其产品的业务处理流程
 */
public class ServiceDiviseDOM {
	/** 服务单的主产品（TB_SP_SO_MAIN_PROD）可选的有效处理流程 */
	public List querySoProcess(String soId) throws AppException, SysException {
		// An unknown SO_ID gives an empty list; because of IN, a flow appears once even when
		// several main products share its product.
		return GenericDAO.query("SELECT P.* FROM TB_SP_SO_PROCESS P WHERE P.STATE='1' AND P.PROD_ID IN (SELECT M.PROD_ID FROM"
				+ " TB_SP_SO_MAIN_PROD M JOIN TB_SP_SO S ON S.SO_NBR=M.SO_NBR WHERE S.SO_ID=? AND M.STATE='1') ORDER BY P.SO_PROCESS_ID",
				new Object[] { soId }, SoProcessSVO.class);
	}

	/** 派单时为服务单记下选择的处理流程 */
	public void chooseSoProcess(String soId, String processId) throws AppException, SysException {
		// Zero updated rows means no order has this SO_ID.
		if (GenericDAO.execute("UPDATE TB_SP_SO SET SO_PROCESS_ID=? WHERE SO_ID=?", new Object[] { processId, soId }) == 0) {
			throw new AppException("", "服务单" + soId + "不存在");
		}
	}
}
