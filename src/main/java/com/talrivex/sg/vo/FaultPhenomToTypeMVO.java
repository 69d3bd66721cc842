/*
 * Link row that adds the phenomenon name, which the join queries in FaultTypeDOM fill.
 */
package com.talrivex.sg.vo;

/**
 * 故障分类关联故障现象页面的行：关联加现象名称
 */
public class FaultPhenomToTypeMVO extends FaultPhenomToTypeSVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Not a column of the link table; it is read from TB_SG_FAULTPHENOM by a join.
	 */
	private String faultPhenomName;

	public String getFaultPhenomName() {
		return faultPhenomName;
	}

	public void setFaultPhenomName(String faultPhenomName) {
		this.faultPhenomName = faultPhenomName;
	}
}
