package com.talrivex.im.component.domain;

import com.talrivex.im.vo.InterMsgCenterSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 实时定单处理
 */
public interface ITxSoProcessDOM {
	/** 解析消息中心记录为服务订单，匹配流程并启动，生成工单，提交 */
	public void realTimeParseSo(InterMsgCenterSVO msg) throws AppException, SysException;
}
