/*
 * Holds one fault point row, belonging to a fault type, with an id, owning type, name, content and
 * state, as plain getters and setters. FaultTypeDOM adds, lists and deactivates these rows through
 * a DAO keyed on faultDescId.
 */
package com.talrivex.sg.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 故障点（表TB_SG_FAULTDESC的一行），属于一个故障分类
 */
public class FaultDescSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key. FaultTypeDOM.addFaultDesc fills it from SEQ_SG_FAULTDESC when it is null.
	 */
	private Long faultDescId;

	/**
	 * The owning type; FaultTypeDOM.queryFaultDesc lists points by this field.
	 */
	private Long faultTypeId;

	private String faultDescName;

	private String faultDescContent;

	/** 1有效，0无效 */
	private String state;

	public Long getFaultDescId() {
		return faultDescId;
	}

	public void setFaultDescId(Long faultDescId) {
		this.faultDescId = faultDescId;
	}

	public Long getFaultTypeId() {
		return faultTypeId;
	}

	public void setFaultTypeId(Long faultTypeId) {
		this.faultTypeId = faultTypeId;
	}

	public String getFaultDescName() {
		return faultDescName;
	}

	public void setFaultDescName(String faultDescName) {
		this.faultDescName = faultDescName;
	}

	public String getFaultDescContent() {
		return faultDescContent;
	}

	public void setFaultDescContent(String faultDescContent) {
		this.faultDescContent = faultDescContent;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
