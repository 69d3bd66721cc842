/*
 * Catalog node plus its parent's name, so a detail view needs no separate lookup of the parent.
 */
package com.talrivex.pm.vo;

/**
 * 产品目录的详细信息：目录行及上级目录名称
 */
public class ProdTreeMVO extends ProdTreeSVO {
	private static final long serialVersionUID = 1L;

	private String parentName;

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}
}
