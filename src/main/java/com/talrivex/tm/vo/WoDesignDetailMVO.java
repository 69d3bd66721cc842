/*
 * Plain data bean for one name/value item of a design, with getters and setters only. Both the
 * name and the value are strings, so numeric items are stored as text.
 */
package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工单设计明细（表TB_TM_WO_DESIGN_DETAIL的一行）：设计WO_DESIGN_ID中工单WO_NBR的一项ITEM_NAME及其值ITEM_VALUE
 */
public class WoDesignDetailMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * The row's own id, separate from the design id woDesignId and the order number woNbr.
	 */
	private Long detailId;

	private Long woDesignId;

	private String woNbr;

	private String itemName;

	private String itemValue;

	public Long getDetailId() {
		return detailId;
	}

	public void setDetailId(Long detailId) {
		this.detailId = detailId;
	}

	public Long getWoDesignId() {
		return woDesignId;
	}

	public void setWoDesignId(Long woDesignId) {
		this.woDesignId = woDesignId;
	}

	public String getWoNbr() {
		return woNbr;
	}

	public void setWoNbr(String woNbr) {
		this.woNbr = woNbr;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemValue() {
		return itemValue;
	}

	public void setItemValue(String itemValue) {
		this.itemValue = itemValue;
	}
}
