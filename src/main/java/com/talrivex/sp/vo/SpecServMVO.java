/*
 * Extends SpecServSVO with the fields of one resource service and one property setting, so a
 * single object flattens one service and property pair into a page row. Accessors store and return
 * values unchanged.
 */
package com.talrivex.sp.vo;

/**
 * 专长服务页面模型：专长服务，及资源服务（树节点、服务）和服务属性配置
 */
public class SpecServMVO extends SpecServSVO {
	private static final long serialVersionUID = 1L;

	private Long resServTreeId;

	private Long resServId;

	private String resServName;

	private Long specServPrptyId;

	private Long specPrptyId;

	private String specPrptyName;

	/**
	 * prptyValue is text regardless of the property's type. One object holds one property, so
	 * several properties need several objects.
	 */
	private String prptyValue;

	public Long getResServTreeId() {
		return resServTreeId;
	}

	public void setResServTreeId(Long resServTreeId) {
		this.resServTreeId = resServTreeId;
	}

	public Long getResServId() {
		return resServId;
	}

	public void setResServId(Long resServId) {
		this.resServId = resServId;
	}

	public String getResServName() {
		return resServName;
	}

	public void setResServName(String resServName) {
		this.resServName = resServName;
	}

	public Long getSpecServPrptyId() {
		return specServPrptyId;
	}

	public void setSpecServPrptyId(Long specServPrptyId) {
		this.specServPrptyId = specServPrptyId;
	}

	public Long getSpecPrptyId() {
		return specPrptyId;
	}

	public void setSpecPrptyId(Long specPrptyId) {
		this.specPrptyId = specPrptyId;
	}

	public String getSpecPrptyName() {
		return specPrptyName;
	}

	public void setSpecPrptyName(String specPrptyName) {
		this.specPrptyName = specPrptyName;
	}

	public String getPrptyValue() {
		return prptyValue;
	}

	public void setPrptyValue(String prptyValue) {
		this.prptyValue = prptyValue;
	}
}
