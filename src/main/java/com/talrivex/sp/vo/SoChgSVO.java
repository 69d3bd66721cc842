/*
 * Records one changed item of a work order as before and after text, keyed by soChgId and tied to
 * the order by the numeric soId.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工单的服务变更明细（表TB_SP_SO_CHG的一行）
 */
public class SoChgSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long soChgId;

	private Long soId;

	/**
	 * chgItem names what changed, while oldValue and newValue carry no type, so the reader must
	 * interpret both sides.
	 */
	private String chgItem;

	private String oldValue;

	private String newValue;

	public Long getSoChgId() {
		return soChgId;
	}

	public void setSoChgId(Long soChgId) {
		this.soChgId = soChgId;
	}

	public Long getSoId() {
		return soId;
	}

	public void setSoId(Long soId) {
		this.soId = soId;
	}

	public String getChgItem() {
		return chgItem;
	}

	public void setChgItem(String chgItem) {
		this.chgItem = chgItem;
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
