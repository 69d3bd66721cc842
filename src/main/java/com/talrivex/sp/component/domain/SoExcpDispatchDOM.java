/*
 * Marks work orders for later handling from a JSON request. For each listed number it loads the
 * stored order, writes the later status with the database time, and adds a handling record built
 * from the stored order.
 */
package com.talrivex.sp.component.domain;

import java.io.IOException;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.talrivex.pub.dao.DAOFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.DateUtil;
import com.talrivex.pub.util.StringUtil;
import com.talrivex.tm.component.dao.IWoHandleSDAO;
import com.talrivex.tm.component.dao.IWoSDAO;
import com.talrivex.tm.vo.WoSVO;

/**
 * 异常工单调度
 */
public class SoExcpDispatchDOM {
	/** 稍后处理的工单的业务状态 */
	public static final String BUSI_STS_LATER = "L";

	/**
	 * 稍后处理（移动运维）：请求为{"woNbrs":"W1,W2","staffId":"处理人","remarks":"说明"}，
	 * 各工单的业务状态置为L（稍后处理）并记处理记录；工单不存在时抛AppException
	 */
	public void handleLater4MOS(String json) throws AppException, SysException {
		Map req;
		try {
			// Jackson's mapping errors are IOExceptions too, so JSON that is not an object also
			// ends up in this catch.
			req = new ObjectMapper().readValue(json, Map.class);
		} catch (IOException e) {
			throw new AppException("", "请求不是JSON：" + json);
		}
		String woNbrs = StringUtil.toString(req.get("woNbrs"));
		if (StringUtil.isBlank(woNbrs)) {
			throw new AppException("", "没有要稍后处理的工单");
		}
		IWoSDAO woDao = (IWoSDAO) DAOFactory.getDAO(IWoSDAO.class);
		IWoHandleSDAO handleDao = (IWoHandleSDAO) DAOFactory.getDAO(IWoHandleSDAO.class);
		// Example: "W1, W2" gives W1 and W2 after trimming; a trailing comma adds no element,
		// because split drops trailing empty strings.
		String[] nbrs = woNbrs.split(",");
		for (int i = 0; i < nbrs.length; i++) {
			WoSVO wo = new WoSVO();
			wo.setWoNbr(nbrs[i].trim());
			WoSVO stored = (WoSVO) woDao.findByPK(wo);
			// The loop stops at the first missing number; orders earlier in the list have already
			// been updated and logged in this call.
			if (stored == null) {
				throw new AppException("", "工单" + wo.getWoNbr() + "不存在");
			}
			wo.setBusiSts(BUSI_STS_LATER);
			wo.setBusiStsDate(DateUtil.getDBDate());
			woDao.update(wo);
			// The record is built from the loaded order, not the partial wo, with the same staffId
			// for every order; remarks "rain" give "稍后处理：rain", and no remarks give "稍后处理".
			handleDao.add(ActionLogDOM.getWoHandleVO(stored, StringUtil.toString(req.get("staffId")), "LATER",
					"稍后处理" + (req.get("remarks") == null ? "" : "：" + req.get("remarks"))));
		}
	}
}
