/*
 * Holds one specialty service row as plain private fields with matching getters and setters.
 * Nothing is validated or derived, so every value is exactly what the caller last set, and unset
 * fields stay null.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 专长服务（表TB_SP_SPEC_SERV的一行），挂在专长服务目录树的节点下
 */
public class SpecServSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long specServId;

	/**
	 * Has the same name and type as the node key in SpecServTreeMVO, which is how a service is
	 * tied to its directory node.
	 */
	private Long specServTreeId;

	private String specServName;

	private String specServCode;

	private String state;

	public Long getSpecServId() {
		return specServId;
	}

	public void setSpecServId(Long specServId) {
		this.specServId = specServId;
	}

	public Long getSpecServTreeId() {
		return specServTreeId;
	}

	public void setSpecServTreeId(Long specServTreeId) {
		this.specServTreeId = specServTreeId;
	}

	public String getSpecServName() {
		return specServName;
	}

	public void setSpecServName(String specServName) {
		this.specServName = specServName;
	}

	public String getSpecServCode() {
		return specServCode;
	}

	public void setSpecServCode(String specServCode) {
		this.specServCode = specServCode;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
