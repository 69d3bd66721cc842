/*
 * Adds the combination's name to the package-to-combination link, so a list can show it without
 * another lookup.
 */
package com.talrivex.sp.vo;

/**
 * 产品包与属性值组合的关联及组合名称
 */
public class ProdPkgToGrpSpecMVO extends ProdPkgToGrpSpecSVO {
	private static final long serialVersionUID = 1L;

	private String groupSpecName;

	public String getGroupSpecName() {
		return groupSpecName;
	}

	public void setGroupSpecName(String groupSpecName) {
		this.groupSpecName = groupSpecName;
	}
}
