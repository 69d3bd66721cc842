/*
 * Carries one network element type from TB_NA_NE_TYPE: its id, its name, the vendor it belongs to
 * and a state, all as Strings.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 网元类型（表TB_NA_NE_TYPE的一行）
 */
public class NeTypeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 编号 */
	private String neTypeId;

	/** 类型名 */
	private String neTypeName;

	/** 厂家 */
	private String nefeathercodeId;

	/** 1有效，0无效 */
	private String state;

	public String getNeTypeId() {
		return neTypeId;
	}

	public void setNeTypeId(String neTypeId) {
		this.neTypeId = neTypeId;
	}

	public String getNeTypeName() {
		return neTypeName;
	}

	public void setNeTypeName(String neTypeName) {
		this.neTypeName = neTypeName;
	}

	/**
	 * Holds the same kind of id that NefeathercodeSVO.getNefeathercodeId returns, which links the
	 * type to its vendor row.
	 */
	public String getNefeathercodeId() {
		return nefeathercodeId;
	}

	public void setNefeathercodeId(String nefeathercodeId) {
		this.nefeathercodeId = nefeathercodeId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
