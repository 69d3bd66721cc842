package com.talrivex.pm.vo;

/**
 * 业务变更规格的查询条件及列表行（含业务名称、规格属性名称）
 */
public class ChgServSpecMVO extends ChgServSpecSVO {
	private static final long serialVersionUID = 1L;

	private String businessName;

	private String servSpecName;

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public String getServSpecName() {
		return servSpecName;
	}

	public void setServSpecName(String servSpecName) {
		this.servSpecName = servSpecName;
	}
}
