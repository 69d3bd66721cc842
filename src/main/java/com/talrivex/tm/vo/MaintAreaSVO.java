/*
 * Plain data bean for one maintenance area row, with getters and setters only. parentId links rows
 * into a hierarchy of areas.
 */
package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 维护区域（表TB_SM_MAINT_AREA的一行），parentId为上级维护区域
 */
public class MaintAreaSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long maintAreaId;

	private String maintAreaName;

	/**
	 * Holds another area's maintAreaId. Nothing in the bean checks that the parent exists.
	 */
	private Long parentId;

	/**
	 * Status held as text.
	 */
	private String state;

	public Long getMaintAreaId() {
		return maintAreaId;
	}

	public void setMaintAreaId(Long maintAreaId) {
		this.maintAreaId = maintAreaId;
	}

	public String getMaintAreaName() {
		return maintAreaName;
	}

	public void setMaintAreaName(String maintAreaName) {
		this.maintAreaName = maintAreaName;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
