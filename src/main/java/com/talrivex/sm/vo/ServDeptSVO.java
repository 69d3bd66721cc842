package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 服务部门（表TB_SM_SERV_DEPT的一行）
 */
public class ServDeptSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long servDeptId;

	private String servDeptName;

	private Long localNetId;

	private Long areaId;

	private String state;

	public Long getServDeptId() {
		return servDeptId;
	}

	public void setServDeptId(Long servDeptId) {
		this.servDeptId = servDeptId;
	}

	public String getServDeptName() {
		return servDeptName;
	}

	public void setServDeptName(String servDeptName) {
		this.servDeptName = servDeptName;
	}

	public Long getLocalNetId() {
		return localNetId;
	}

	public void setLocalNetId(Long localNetId) {
		this.localNetId = localNetId;
	}

	public Long getAreaId() {
		return areaId;
	}

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
