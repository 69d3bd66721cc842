/*
 * Plain data bean for one row, with getters and setters only. GjWoMVO extends it with fields from
 * the order.
 */
package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 国家重点工单（表TB_TM_GJ_WO的一行）：GJ_STS 10待处理，20处理中，30已完成
 */
public class GjWoSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String woNbr;

	/**
	 * The state code is held as a string, so callers compare it as text, not as a number.
	 */
	private String gjSts;

	private String gjLevel;

	/**
	 * Date and time value, as java.sql.Timestamp.
	 */
	private Timestamp modDate;

	public String getWoNbr() {
		return woNbr;
	}

	public void setWoNbr(String woNbr) {
		this.woNbr = woNbr;
	}

	public String getGjSts() {
		return gjSts;
	}

	public void setGjSts(String gjSts) {
		this.gjSts = gjSts;
	}

	public String getGjLevel() {
		return gjLevel;
	}

	public void setGjLevel(String gjLevel) {
		this.gjLevel = gjLevel;
	}

	public Timestamp getModDate() {
		return modDate;
	}

	public void setModDate(Timestamp modDate) {
		this.modDate = modDate;
	}
}
