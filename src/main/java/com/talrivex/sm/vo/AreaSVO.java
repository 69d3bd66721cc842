/*
 * Bean for an area row: id, name, owning local net and state.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 行政区域（表TB_SM_AREA的一行），属于一个本地网
 */
public class AreaSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long areaId;

	private String areaName;

	/**
	 * Same Long key type as LocalNetSVO.localNetId.
	 */
	private Long localNetId;

	/**
	 * String code; FuncNodeSVO documents "1" as active and "0" as disabled for its own field of
	 * this name.
	 */
	private String state;

	public Long getAreaId() {
		return areaId;
	}

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public Long getLocalNetId() {
		return localNetId;
	}

	public void setLocalNetId(Long localNetId) {
		this.localNetId = localNetId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
