/*
 * Holds one work-area-to-exchange link together with the work area's name and type and the
 * exchange's name. It extends GenericVO directly rather than a row class, so the link and the
 * names sit in one flat object.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工区与交换的关联（表TB_SM_WORK_AREA_EXCH的一行）加工区和交换名称
 */
public class WorkAreaExchMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * All three ids are Long, matching WorkAreaSVO.workAreaId but not the String workAreaId of
	 * StaffWorkAreaSVO.
	 */
	private Long workAreaExchId;

	private Long workAreaId;

	private Long exchId;

	private String workAreaName;

	private String workAreaType;

	private String exchName;

	public Long getWorkAreaExchId() {
		return workAreaExchId;
	}

	public void setWorkAreaExchId(Long workAreaExchId) {
		this.workAreaExchId = workAreaExchId;
	}

	public Long getWorkAreaId() {
		return workAreaId;
	}

	public void setWorkAreaId(Long workAreaId) {
		this.workAreaId = workAreaId;
	}

	public Long getExchId() {
		return exchId;
	}

	public void setExchId(Long exchId) {
		this.exchId = exchId;
	}

	public String getWorkAreaName() {
		return workAreaName;
	}

	public void setWorkAreaName(String workAreaName) {
		this.workAreaName = workAreaName;
	}

	public String getWorkAreaType() {
		return workAreaType;
	}

	public void setWorkAreaType(String workAreaType) {
		this.workAreaType = workAreaType;
	}

	public String getExchName() {
		return exchName;
	}

	public void setExchName(String exchName) {
		this.exchName = exchName;
	}
}
