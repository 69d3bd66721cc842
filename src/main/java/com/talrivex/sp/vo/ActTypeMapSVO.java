/*
 * Holds one activity-type mapping row as plain properties on GenericVO: an activity type, the type
 * it maps to, remarks and a state flag. The accessors only store and return values, with no
 * checks.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 活动类型映射（表TB_SP_ACT_TYPE_MAP的一行）：活动类型ACT_TYPE对应的映射类型MAP_ACT_TYPE
 */
public class ActTypeMapSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long actTypeMapId;

	private String actType;

	/**
	 * The type that actType is mapped to; nothing here checks that it is set.
	 */
	private String mapActType;

	private String remarks;

	private String state;

	public Long getActTypeMapId() {
		return actTypeMapId;
	}

	public void setActTypeMapId(Long actTypeMapId) {
		this.actTypeMapId = actTypeMapId;
	}

	public String getActType() {
		return actType;
	}

	public void setActType(String actType) {
		this.actType = actType;
	}

	public String getMapActType() {
		return mapActType;
	}

	public void setMapActType(String mapActType) {
		this.mapActType = mapActType;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
