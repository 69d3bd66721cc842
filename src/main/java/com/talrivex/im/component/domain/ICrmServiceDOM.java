/*
 * Declares the CRM operations on service orders. Calls that take one text parameter receive orders
 * or notifications, and calls that take a service order number check whether a change or cancel is
 * allowed, cancel, or unlock. qryWoOfSo and qryBookDateTime are queries. Every operation reports
 * failure through AppException or SysException. receiveSo alone returns a Map, qryBookDateTime
 * returns a Date, and the rest return a String.
 */
package com.talrivex.im.component.domain;

import java.util.Date;
import java.util.Map;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * CRM接口：接收销售品订单及其续接、退订、通知和查询
 */
public interface ICrmServiceDOM {
	/** 接收销售品订单：返回的Map中Result为应答，ISO为接口服务订单，IMC为消息中心记录（订单已接收过时没有ISO、IMC） */
	public Map receiveSo(String param) throws AppException, SysException;

	public String reReceiveSo(String param) throws AppException, SysException;

	public String receiveRollSo(String param) throws AppException, SysException;

	public String receiveRo(String param) throws AppException, SysException;

	/** 订单变更可行性：-1订单不存在，0已竣工（或已撤单），1允许（流程已启动），2允许（流程未启动或订单未解析） */
	public String isAllowChangeSo(String serviceOrderNo) throws AppException, SysException;

	public String isAllowCancelSo(String serviceOrderNo) throws AppException, SysException;

	public String isAllowGroupChangeAsk(String serviceOrderNo) throws AppException, SysException;

	public String cancelSoAndRelaSo(String serviceOrderNo) throws AppException, SysException;

	public String unLockSo(String serviceOrderNo) throws AppException, SysException;

	public String delayOrRefreshSo(String param) throws AppException, SysException;

	public String receiveCancelSoNotify(String param) throws AppException, SysException;

	public String complPayNotify(String param) throws AppException, SysException;

	public String qryWoOfSo(String appNo, String workOrderType) throws AppException, SysException;

	public Date qryBookDateTime(String param) throws AppException, SysException;
}
