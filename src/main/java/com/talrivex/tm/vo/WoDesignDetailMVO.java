package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工单的设计明细（表TB_TM_WO_DESIGN_DETAIL的一行）：施工设计中的资源项及其原值、新值
 */
public class WoDesignDetailMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long woDesignDetailId;

	private String woNbr;

	private String designItem;

	private String oldValue;

	private String newValue;

	public Long getWoDesignDetailId() {
		return woDesignDetailId;
	}

	public void setWoDesignDetailId(Long woDesignDetailId) {
		this.woDesignDetailId = woDesignDetailId;
	}

	public String getWoNbr() {
		return woNbr;
	}

	public void setWoNbr(String woNbr) {
		this.woNbr = woNbr;
	}

	public String getDesignItem() {
		return designItem;
	}

	public void setDesignItem(String designItem) {
		this.designItem = designItem;
	}

	public String getOldValue() {
		return oldValue;
	}

	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}

	public String getNewValue() {
		return newValue;
	}

	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}
}
