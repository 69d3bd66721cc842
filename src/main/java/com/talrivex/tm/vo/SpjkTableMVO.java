/*
 * Criteria bean with a single order-number field and its getter and setter.
 */
package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 接口数据的查询条件：订单号
 */
public class SpjkTableMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String soNbr;

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}
}
