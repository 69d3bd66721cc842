/*
 * Wraps three values in an SgRequest XML body and posts it to the sg system through
 * InterfaceHttpDOM, with no ask number.
 */
package com.talrivex.im.component.domain;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * SG工具条的用户待办：推送给SG（interface.properties的sg）
 */
public class SGServiceDOM {
	/** 推送一条待办（动作类型、对象类型、结果），返回SG的应答报文 */
	public String sendToSG(String actionType, String actionObjectType, String strResult) throws AppException, SysException {
		return new InterfaceHttpDOM().send("sg", null, "<SgRequest><ActionType>" + xml(actionType) + "</ActionType><ObjectType>"
				+ xml(actionObjectType) + "</ObjectType><Result>" + xml(strResult) + "</Result></SgRequest>");
	}

	/** 报文中的文本 */
	static String xml(String text) {
		// Ampersand is replaced first so the entities added next are not escaped twice: a<b&c
		// becomes a&lt;b&amp;c.
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
