/*
 * Extends ResPrptyToTypeSVO from the sp package with the property name, so a list row shows the
 * name beside its id.
 */
package com.talrivex.pm.vo;

import com.talrivex.sp.vo.ResPrptyToTypeSVO;

/**
 * 业务类型-资源属性关系的查询条件及列表行（含属性名称）
 */
public class ResPrptyToTypeMVO extends ResPrptyToTypeSVO {
	private static final long serialVersionUID = 1L;

	private String resPrptyName;

	public String getResPrptyName() {
		return resPrptyName;
	}

	public void setResPrptyName(String resPrptyName) {
		this.resPrptyName = resPrptyName;
	}
}
