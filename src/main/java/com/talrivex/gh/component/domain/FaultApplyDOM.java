package com.talrivex.gh.component.domain;

/**
 * 故障申请
 */
public class FaultApplyDOM {
	/** 回给CRM（客户业务请求）的应答报文：请求已受理 */
	public static final String CRM_RESPONSE_XML = "<Response><Result>0</Result><Desc>业务请求已受理</Desc></Response>";

	/** 客户业务请求的应答报文 */
	public String crmResponseXML() {
		return CRM_RESPONSE_XML;
	}
}
