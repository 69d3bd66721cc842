/*
 * Bean for one catalog row; the accessors read and write fields without checks.
 */
package com.talrivex.wm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 流程目录（表WF_CATALOG的一行）
 */
public class WfCatalogSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String catalogId;

	/**
	 * Mapped to PARENT_ID in the catalog tree query, where buildTree is given null as the root
	 * parent.
	 */
	private String parentCatalogId;

	private String catalogName;

	public String getCatalogId() {
		return catalogId;
	}

	public void setCatalogId(String catalogId) {
		this.catalogId = catalogId;
	}

	public String getParentCatalogId() {
		return parentCatalogId;
	}

	public void setParentCatalogId(String parentCatalogId) {
		this.parentCatalogId = parentCatalogId;
	}

	public String getCatalogName() {
		return catalogName;
	}

	public void setCatalogName(String catalogName) {
		this.catalogName = catalogName;
	}
}
