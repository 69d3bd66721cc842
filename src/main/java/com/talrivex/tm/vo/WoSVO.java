package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 工单（表TB_SP_WO的一行）：bookTime为预约上门时间
 */
public class WoSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String woNbr;

	private Timestamp bookTime;

	public String getWoNbr() {
		return woNbr;
	}

	public void setWoNbr(String woNbr) {
		this.woNbr = woNbr;
	}

	public Timestamp getBookTime() {
		return bookTime;
	}

	public void setBookTime(Timestamp bookTime) {
		this.bookTime = bookTime;
	}
}
