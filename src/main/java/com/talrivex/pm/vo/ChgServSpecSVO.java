/*
 * Bean for one TB_PM_CHG_SERV_SPEC row, tying a business to a spec property and the value that
 * property takes in the change.
 */
package com.talrivex.pm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 业务变更规格（表TB_PM_CHG_SERV_SPEC的一行）：业务变更的规格属性（SERV_SPEC_ID为规格属性编号）及取值，状态1可用0不可用
 */
public class ChgServSpecSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long chgServSpecId;

	/**
	 * Id of the business the change applies to.
	 */
	private Long businessId;

	private Long servSpecId;

	/**
	 * The value is held as free text rather than as the id of a value row.
	 */
	private String servSpecValue;

	/**
	 * State is kept as a string code.
	 */
	private String state;

	public Long getChgServSpecId() {
		return chgServSpecId;
	}

	public void setChgServSpecId(Long chgServSpecId) {
		this.chgServSpecId = chgServSpecId;
	}

	public Long getBusinessId() {
		return businessId;
	}

	public void setBusinessId(Long businessId) {
		this.businessId = businessId;
	}

	public Long getServSpecId() {
		return servSpecId;
	}

	public void setServSpecId(Long servSpecId) {
		this.servSpecId = servSpecId;
	}

	public String getServSpecValue() {
		return servSpecValue;
	}

	public void setServSpecValue(String servSpecValue) {
		this.servSpecValue = servSpecValue;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
