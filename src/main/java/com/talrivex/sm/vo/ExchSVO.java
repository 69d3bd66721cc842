/*
 * Bean for an exchange row: id, name, local net, area and state; WorkAreaExchDOM.findExchsUnSel
 * returns rows of this type.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 接入交换（表TB_SM_EXCH的一行）
 */
public class ExchSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Row key; WorkAreaExchDOM links work areas to exchanges by this id.
	 */
	private Long exchId;

	private String exchName;

	/**
	 * localNetId and areaId are Longs, as in AreaSVO and BranchSVO.
	 */
	private Long localNetId;

	private Long areaId;

	/**
	 * WorkAreaExchDOM lists only exchanges whose STATE is '1'.
	 */
	private String state;

	public Long getExchId() {
		return exchId;
	}

	public void setExchId(Long exchId) {
		this.exchId = exchId;
	}

	public String getExchName() {
		return exchName;
	}

	public void setExchName(String exchName) {
		this.exchName = exchName;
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
