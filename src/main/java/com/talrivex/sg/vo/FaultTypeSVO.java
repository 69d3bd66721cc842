/*
 * Holds one fault type row as plain getters and setters. parentId links rows into the tree built
 * by FaultTypeTreeDOM, which keeps only state "1" rows. FaultTypeDOM keys its DAO on faultTypeId.
 */
package com.talrivex.sg.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 故障分类（表TB_SG_FAULTTYPE的一行），按上级分类组成树
 */
public class FaultTypeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key. FaultTypeDOM.addFaultType fills it from SEQ_SG_FAULTTYPE when it is null.
	 */
	private Long faultTypeId;

	/** 上级分类，顶层为空 */
	private Long parentId;

	private String faultTypeName;

	private String faultTypeDesc;

	/** 1有效，0无效 */
	private String state;

	public Long getFaultTypeId() {
		return faultTypeId;
	}

	public void setFaultTypeId(Long faultTypeId) {
		this.faultTypeId = faultTypeId;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public String getFaultTypeName() {
		return faultTypeName;
	}

	public void setFaultTypeName(String faultTypeName) {
		this.faultTypeName = faultTypeName;
	}

	public String getFaultTypeDesc() {
		return faultTypeDesc;
	}

	public void setFaultTypeDesc(String faultTypeDesc) {
		this.faultTypeDesc = faultTypeDesc;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
