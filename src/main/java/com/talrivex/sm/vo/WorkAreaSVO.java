package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工作区（表TB_SM_WORK_AREA的一行；这里只有员工工作区查询用到的属性）
 */
public class WorkAreaSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String workAreaId;

	private String workAreaName;

	private String localNetId;

	private String areaId;

	public String getWorkAreaId() {
		return workAreaId;
	}

	public void setWorkAreaId(String workAreaId) {
		this.workAreaId = workAreaId;
	}

	public String getWorkAreaName() {
		return workAreaName;
	}

	public void setWorkAreaName(String workAreaName) {
		this.workAreaName = workAreaName;
	}

	public String getLocalNetId() {
		return localNetId;
	}

	public void setLocalNetId(String localNetId) {
		this.localNetId = localNetId;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}
}
