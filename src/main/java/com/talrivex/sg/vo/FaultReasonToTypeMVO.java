/*
 * Link row that adds the reason name, which the join queries in FaultTypeDOM fill.
 */
package com.talrivex.sg.vo;

/**
 * 故障分类关联故障原因页面的行：关联加原因名称
 */
public class FaultReasonToTypeMVO extends FaultReasonToTypeSVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Not a column of the link table; it is read from TB_SG_FAULTREASON by a join.
	 */
	private String faultReasonName;

	public String getFaultReasonName() {
		return faultReasonName;
	}

	public void setFaultReasonName(String faultReasonName) {
		this.faultReasonName = faultReasonName;
	}
}
