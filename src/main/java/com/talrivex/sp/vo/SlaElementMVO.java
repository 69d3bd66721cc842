package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * SLA属性（表TB_SP_SLA_ELEMENT的行）及对照到它的计算策略slaTempElementId
 */
public class SlaElementMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long slaElementId;

	private String slaElementName;

	private String slaElementValue;

	private Long slaTempElementId;

	public Long getSlaElementId() {
		return slaElementId;
	}

	public void setSlaElementId(Long slaElementId) {
		this.slaElementId = slaElementId;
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

	public Long getSlaTempElementId() {
		return slaTempElementId;
	}

	public void setSlaTempElementId(Long slaTempElementId) {
		this.slaTempElementId = slaTempElementId;
	}
}
