package com.talrivex.im.component.domain;

import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.SoSVO;

/**
 * CRM侧的服务订单服务，按本系统的服务订单（TB_SP_SO）回答
 */
public class CrmServiceDOM implements ICrmServiceDOM {
	/** 不允许：订单不存在 */
	public static final String NOT_FOUND = "-1";

	/** 不允许：订单已竣工 */
	public static final String NOT_ALLOWED = "0";

	/** 允许，产品处于非OFFER阶段（流程已启动） */
	public static final String ALLOWED = "1";

	/** 允许，产品处于OFFER阶段（流程未启动） */
	public static final String ALLOWED_OFFER = "2";

	/** 竣工的订单状态 */
	private static final String SO_COMPLETE = "50";

	public String isAllowChangeSo(String serviceOrderNo) throws AppException, SysException {
		List list = GenericDAO.query("SELECT * FROM TB_SP_SO WHERE SO_NBR=?", new Object[] { serviceOrderNo }, SoSVO.class);
		if (list.isEmpty()) {
			return NOT_FOUND;
		}
		SoSVO so = (SoSVO) list.get(0);
		if (SO_COMPLETE.equals(so.getSoState())) {
			return NOT_ALLOWED;
		}
		return so.getProcInstId() == null ? ALLOWED_OFFER : ALLOWED;
	}
}
