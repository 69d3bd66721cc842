/*
 * Extends the booking row with a history id and a rebooking time, so one object can carry both the
 * current booking fields and one history entry.
 */
package com.talrivex.sp.vo;

import java.sql.Timestamp;

/**
 * 预约的表单及预约历史（TB_SP_SO_BOOK_HIS的一行：hisId为历史编号，hisDate为改约时间）
 */
public class SoBookMVO extends SoBookSVO {
	private static final long serialVersionUID = 1L;

	private Long hisId;

	private Timestamp hisDate;

	public Long getHisId() {
		return hisId;
	}

	public void setHisId(Long hisId) {
		this.hisId = hisId;
	}

	public Timestamp getHisDate() {
		return hisDate;
	}

	public void setHisDate(Timestamp hisDate) {
		this.hisDate = hisDate;
	}
}
