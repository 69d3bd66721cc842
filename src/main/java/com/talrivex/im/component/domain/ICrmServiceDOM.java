package com.talrivex.im.component.domain;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * CRM侧的服务订单服务（DOMFactory交回实现类CrmServiceDOM）
 */
public interface ICrmServiceDOM {
	/**
	 * 判断是否允许终止（拆分、变更）服务订单：0或-1不允许；2允许且产品处于OFFER阶段；1允许且产品处于非OFFER阶段
	 */
	public String isAllowChangeSo(String serviceOrderNo) throws AppException, SysException;
}
