/*
 * Holds a time limit for an order as both an hour count and a due date. The class stores both and
 * does not compute one from the other.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;
import java.util.Date;

/**
 * 订单的时限（表TB_SP_SO_SLA的一行）
 */
public class SoSlaSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long slaId;

	private String soNbr;

	/**
	 * Integer, so an unset limit reads back as null, not 0.
	 */
	private Integer limitHours;

	private Date dueDate;

	public Long getSlaId() {
		return slaId;
	}

	public void setSlaId(Long slaId) {
		this.slaId = slaId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public Integer getLimitHours() {
		return limitHours;
	}

	public void setLimitHours(Integer limitHours) {
		this.limitHours = limitHours;
	}

	public Date getDueDate() {
		return dueDate;
	}

	public void setDueDate(Date dueDate) {
		this.dueDate = dueDate;
	}
}
