package com.talrivex.tm.component.domain;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.SysConfigData;
import com.talrivex.tm.vo.WoSVO;

/**
 * 工单处理
 */
public class WoHandleDOM {
	/** 故障证实未通过时的失败原因：系统配置80003（可按工单的本地网配置） */
	public String getFailReason4FaultConfirm(WoSVO wo) throws AppException, SysException {
		return SysConfigData.getSysConfigCurValue("80003", null, wo.getLocalNetId(), null, null, null);
	}
}
