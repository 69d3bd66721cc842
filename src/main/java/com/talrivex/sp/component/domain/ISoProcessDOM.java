package com.talrivex.sp.component.domain;

import com.talrivex.im.vo.InterMsgCenterSVO;
import com.talrivex.im.vo.SoMsgCenterSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 定单解析
 */
public interface ISoProcessDOM {
	/** 解析消息中心记录中的订单报文为服务订单，返回解析出的定单信息 */
	public SoMsgCenterSVO parseSo(InterMsgCenterSVO msg) throws AppException, SysException;
}
