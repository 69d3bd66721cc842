/*
 * Link row attaching one resource property to one reusable resource; a resource with several
 * properties has one row for each.
 */
package com.talrivex.pm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 重用资源的资源属性（表TB_PM_RES_SERV_PRPTY的一行）
 */
public class ResServPrptySVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Key of the link row itself.
	 */
	private Long resServPrptyId;

	private Long resServId;

	private Long resPrptyId;

	public Long getResServPrptyId() {
		return resServPrptyId;
	}

	public void setResServPrptyId(Long resServPrptyId) {
		this.resServPrptyId = resServPrptyId;
	}

	public Long getResServId() {
		return resServId;
	}

	public void setResServId(Long resServId) {
		this.resServId = resServId;
	}

	public Long getResPrptyId() {
		return resPrptyId;
	}

	public void setResPrptyId(Long resPrptyId) {
		this.resPrptyId = resPrptyId;
	}
}
