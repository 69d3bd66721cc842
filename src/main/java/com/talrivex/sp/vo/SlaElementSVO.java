/*
 * Holds one SLA element row: slaTreeId names the tree node it sits under, and the element has a
 * name and a value held as text.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * SLA要素（挂在SLA树节点下）（表TB_SP_SLA_ELEMENT的一行）
 */
public class SlaElementSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long slaElementId;

	/**
	 * Long wrapper, so it may be null, and nothing here requires a parent node to be set.
	 */
	private Long slaTreeId;

	private String slaElementName;

	/**
	 * The value is a String with no format check, so numbers are kept as text.
	 */
	private String slaElementValue;

	public Long getSlaElementId() {
		return slaElementId;
	}

	public void setSlaElementId(Long slaElementId) {
		this.slaElementId = slaElementId;
	}

	public Long getSlaTreeId() {
		return slaTreeId;
	}

	public void setSlaTreeId(Long slaTreeId) {
		this.slaTreeId = slaTreeId;
	}

	public String getSlaElementName() {
		return slaElementName;
	}

	public void setSlaElementName(String slaElementName) {
		this.slaElementName = slaElementName;
	}

	public String getSlaElementValue() {
		return slaElementValue;
	}

	public void setSlaElementValue(String slaElementValue) {
		this.slaElementValue = slaElementValue;
	}
}
