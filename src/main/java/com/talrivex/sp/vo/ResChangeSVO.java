/*
 * Records one change to a customer resource: the row ties custResId to a change type, with the
 * value before and after the change, stamped with changeDate.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 客户资源变更（表TB_SP_RES_CHANGE的一行）
 */
public class ResChangeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long resChangeId;

	private Long custResId;

	private String changeType;

	/**
	 * oldValue and newValue are free text, so numeric or date values lose their type here and must
	 * be parsed by whoever reads them.
	 */
	private String oldValue;

	private String newValue;

	/**
	 * Timestamp is mutable and stored by reference, and the getter hands back the same object, not
	 * a copy.
	 */
	private Timestamp changeDate;

	public Long getResChangeId() {
		return resChangeId;
	}

	public void setResChangeId(Long resChangeId) {
		this.resChangeId = resChangeId;
	}

	public Long getCustResId() {
		return custResId;
	}

	public void setCustResId(Long custResId) {
		this.custResId = custResId;
	}

	public String getChangeType() {
		return changeType;
	}

	public void setChangeType(String changeType) {
		this.changeType = changeType;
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

	public Timestamp getChangeDate() {
		return changeDate;
	}

	public void setChangeDate(Timestamp changeDate) {
		this.changeDate = changeDate;
	}
}
