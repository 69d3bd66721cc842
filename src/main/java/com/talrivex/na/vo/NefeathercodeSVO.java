/*
 * Carries one vendor row from TB_NA_NEFEATHERCODE, with nefeathercodeId as its id, nefeathercode
 * as a separate code, and a display name. NeTypeSVO rows store the id, not the code.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 网元厂家（表TB_NA_NEFEATHERCODE的一行）
 */
public class NefeathercodeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 编号 */
	private String nefeathercodeId;

	/** 厂家编码 */
	private String nefeathercode;

	/** 厂家名 */
	private String nefeathercodeName;

	/** 1有效，0无效 */
	private String state;

	public String getNefeathercodeId() {
		return nefeathercodeId;
	}

	public void setNefeathercodeId(String nefeathercodeId) {
		this.nefeathercodeId = nefeathercodeId;
	}

	/**
	 * This code is distinct from the id; the two are set and read separately.
	 */
	public String getNefeathercode() {
		return nefeathercode;
	}

	public void setNefeathercode(String nefeathercode) {
		this.nefeathercode = nefeathercode;
	}

	public String getNefeathercodeName() {
		return nefeathercodeName;
	}

	public void setNefeathercodeName(String nefeathercodeName) {
		this.nefeathercodeName = nefeathercodeName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
