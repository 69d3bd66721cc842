/*
 * Handles a work order return from WTS. It pulls WoNbr and the optional FailReasonId out of the
 * XML text, passes them to TxSoProcessDOM.realTimeReturnWo, and wraps the order state it returns
 * in a fixed Response with Result 0.
 */
package com.talrivex.im.component.domain;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.tm.vo.WoSVO;

/**
 * WTS的工单回单：按报文中的工单号码（WoNbr，失败回单带FailReasonId）回单，流程随之推进
 */
public class WtsServiceDOM {
	/**
	 * 回单报文形如&lt;WorkOrder&gt;&lt;WoNbr&gt;W1&lt;/WoNbr&gt;&lt;/WorkOrder&gt;；
	 * 应答报文带回单后订单的状态（SoState：20处理中，50已竣工）
	 */
	public String wtsWorkOrderReturn(String xml) throws AppException, SysException {
		WoSVO wo = new WoSVO();
		wo.setWoNbr(element(xml, "WoNbr"));
		if (wo.getWoNbr() == null) {
			throw new AppException("", "回单报文中没有工单号码：" + xml);
		}
		wo.setFailReasonId(element(xml, "FailReasonId"));
		String soState = new TxSoProcessDOM().realTimeReturnWo(wo);
		return "<Response><Result>0</Result><WoNbr>" + wo.getWoNbr() + "</WoNbr><SoState>" + soState + "</SoState></Response>";
	}

	private static String element(String xml, String name) {
		// Takes the first element whose text has no nested tag and trims that text. Null XML is
		// treated as empty, so it yields null just like a missing element.
		Matcher m = Pattern.compile("<" + name + ">([^<]+)</" + name + ">").matcher(xml == null ? "" : xml);
		return m.find() ? m.group(1).trim() : null;
	}
}
