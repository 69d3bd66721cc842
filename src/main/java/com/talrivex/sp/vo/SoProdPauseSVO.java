/*
 * Records a product pause for an order (order number, product id and pause date), held as plain
 * bean fields.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;
import java.util.Date;

/**
 * 订单的产品停机记录（表TB_SP_SO_PROD_PAUSE的一行）
 */
public class SoProdPauseSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long pauseId;

	private String soNbr;

	private Long prodId;

	private Date pauseDate;

	public Long getPauseId() {
		return pauseId;
	}

	public void setPauseId(Long pauseId) {
		this.pauseId = pauseId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public Long getProdId() {
		return prodId;
	}

	public void setProdId(Long prodId) {
		this.prodId = prodId;
	}

	public Date getPauseDate() {
		return pauseDate;
	}

	/**
	 * Stores the given Date object itself, not a copy, so later changes to it alter this record
	 * too.
	 */
	public void setPauseDate(Date pauseDate) {
		this.pauseDate = pauseDate;
	}
}
