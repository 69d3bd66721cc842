/*
 * Bean for one expression row; the accessors read and write fields without checks, and state holds
 * "1" or "0" as text.
 */
package com.talrivex.wm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 表达式（表WF_EXPRESS的一行）
 */
public class WfExpressSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Has the same Long type as WfActivityParamMVO.expressId, the field that refers to an
	 * expression.
	 */
	private Long expressId;

	private String expressName;

	/**
	 * Held as plain text; nothing here parses or evaluates it.
	 */
	private String expressContent;

	/** 往来方向 */
	private String direction;

	/** 1有效，0无效 */
	private String state;

	public Long getExpressId() {
		return expressId;
	}

	public void setExpressId(Long expressId) {
		this.expressId = expressId;
	}

	public String getExpressName() {
		return expressName;
	}

	public void setExpressName(String expressName) {
		this.expressName = expressName;
	}

	public String getExpressContent() {
		return expressContent;
	}

	public void setExpressContent(String expressContent) {
		this.expressContent = expressContent;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
