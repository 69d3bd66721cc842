package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 资源服务（表TB_SP_RES_SERV的一行）
 */
public class ResServSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long resServId;

	private Long parentId;

	private String resServName;

	private String state;

	public Long getResServId() {
		return resServId;
	}

	public void setResServId(Long resServId) {
		this.resServId = resServId;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public String getResServName() {
		return resServName;
	}

	public void setResServName(String resServName) {
		this.resServName = resServName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
