/*
 * Reloads a stored work order and sends its numbers as a small XML body through InterfaceHttpDOM,
 * with the work-order number as the second send argument.
 */
package com.talrivex.sp.component.domain;

import com.talrivex.im.component.domain.InterfaceHttpDOM;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.tm.component.domain.WoDOM;
import com.talrivex.tm.vo.WoSVO;

/**
 * 工单调用外部接口代理（interface.properties中的proxy）
 */
public class InterfaceCallDOM {
	/** 把工单（号码、订单、环节）送给接口代理，返回代理的应答 */
	public String callInterfaceProxy(WoSVO woSVO) throws AppException, SysException {
		WoSVO wo = (WoSVO) new WoDOM().findByPK(woSVO);
		if (wo == null) {
			throw new AppException("", "工单" + woSVO.getWoNbr() + "不存在");
		}
		// Uses the stored order, not the caller's object; for example WoNbr 1001, SoNbr S7 and
		// StepId 4 give
		// <WorkOrder><WoNbr>1001</WoNbr><SoNbr>S7</SoNbr><StepId>4</StepId></WorkOrder>.
		return new InterfaceHttpDOM().send("proxy", wo.getWoNbr(), "<WorkOrder><WoNbr>" + wo.getWoNbr() + "</WoNbr><SoNbr>"
				+ wo.getSoNbr() + "</SoNbr><StepId>" + wo.getStepId() + "</StepId></WorkOrder>");
	}
}
