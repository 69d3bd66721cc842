package com.talrivex.sp.component.domain;

import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.ActivityReasonSVO;

/**
 * SPS检索和查询
 */
public class SPSQueryDOM {
	/** 某一类活动允许选择的某类原因（有效的），按原因编码排序 */
	public List queryActivityReason(String activityType, String reasonType) throws AppException, SysException {
		return GenericDAO.query("SELECT * FROM TB_SP_ACTIVITY_REASON WHERE ACTIVITY_TYPE=? AND REASON_TYPE=? AND STATE='1'"
				+ " ORDER BY REASON_CODE", new Object[] { activityType, reasonType }, ActivityReasonSVO.class);
	}
}
