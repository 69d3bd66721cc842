/*
 * Holds one routing rule that maps an area to the service department taking its work orders.
 * areaId is a Long, while servDeptId is a String like ServDeptSVO.servDeptId.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工单服务区域规则（表TB_SM_RULE_AREA的一行）：区域由哪个服务部门受理
 */
public class RuleAreaSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long ruleAreaId;

	private String ruleAreaName;

	/**
	 * Long here, whereas ServDeptSVO and StaffSVO keep areaId as a String, so comparing them needs
	 * a conversion.
	 */
	private Long areaId;

	private String servDeptId;

	public Long getRuleAreaId() {
		return ruleAreaId;
	}

	public void setRuleAreaId(Long ruleAreaId) {
		this.ruleAreaId = ruleAreaId;
	}

	public String getRuleAreaName() {
		return ruleAreaName;
	}

	public void setRuleAreaName(String ruleAreaName) {
		this.ruleAreaName = ruleAreaName;
	}

	public Long getAreaId() {
		return areaId;
	}

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}

	public String getServDeptId() {
		return servDeptId;
	}

	public void setServDeptId(String servDeptId) {
		this.servDeptId = servDeptId;
	}
}
