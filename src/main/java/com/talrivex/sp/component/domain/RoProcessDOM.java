/*
 * Parses card-management orders by handing the message to the inherited parse, with RoNbr as the
 * number element and false as its flag.
 */
package com.talrivex.sp.component.domain;

import com.talrivex.im.vo.InterMsgCenterSVO;
import com.talrivex.im.vo.SoMsgCenterSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 卡管理（资源）单的解析：卡单号码在RoNbr元素中，可以没有产品
 */
public class RoProcessDOM extends SoProcessDOM {
	public SoMsgCenterSVO parseRo(InterMsgCenterSVO msg) throws AppException, SysException {
		return parse(msg, "RoNbr", false);
	}
}
