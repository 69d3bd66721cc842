package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 服务单（只用到服务单编号，作为选用规格属性的主体）
 */
public class SoSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long soId;

	public Long getSoId() {
		return soId;
	}

	public void setSoId(Long soId) {
		this.soId = soId;
	}
}
