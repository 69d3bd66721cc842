/*
 * Runs read-only lookups for service provisioning.
 */
package com.talrivex.sp.component.domain;

import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.FailReasonSVO;

/**
 * SPS检索和查询
 */
public class SPSQueryDOM {
	/**
	 * 某一类活动允许选择的某类原因（有效的），按原因编号排序：活动类型为编排环节的编码（TB_SP_STEP的STEP_CODE），
	 * 其原因为ServiceConfigSVR配置的环节失败原因（TB_SP_STEP_FAIL_REASON），原因类型为失败原因的FAIL_REASON_TYPE
	 */
	public List queryActivityReason(String activityType, String reasonType) throws AppException, SysException {
		// A reason appears only when it and its link to the step both have state 1 and its
		// FAIL_REASON_TYPE equals reasonType; a step code with no links gives an empty list.
		return GenericDAO.query("SELECT F.* FROM TB_SP_FAIL_REASON F, TB_SP_STEP_FAIL_REASON R, TB_SP_STEP S"
				+ " WHERE S.STEP_CODE=? AND R.STEP_ID=S.STEP_ID AND F.FAIL_REASON_ID=R.FAIL_REASON_ID AND F.FAIL_REASON_TYPE=?"
				+ " AND F.STATE='1' AND R.STATE='1' ORDER BY F.FAIL_REASON_ID", new Object[] { activityType, reasonType },
				FailReasonSVO.class);
	}
}
