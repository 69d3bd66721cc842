package com.talrivex.sp.component.domain;

import com.talrivex.im.component.domain.TxSoProcessDOM;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.tm.vo.WoSVO;

/**
 * 订单管理
 */
public class SoManagerDOM {
	/** 接口回单：工单回单并推进流程，返回订单回单后的状态 */
	public String returnWo4Interface(WoSVO woSVO) throws AppException, SysException {
		return new TxSoProcessDOM().realTimeReturnWo(woSVO);
	}
}
