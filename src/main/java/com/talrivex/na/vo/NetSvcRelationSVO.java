/*
 * Carries one rule from TB_NA_NET_SVC_RELATION that relates a network service type to a network
 * element service type. The rule is identified by ruleId and kept with a remark and a state.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 网络业务类型关系（表TB_NA_NET_SVC_RELATION的一行）
 */
public class NetSvcRelationSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 编号 */
	private String ruleId;

	/** 网络业务类型 */
	private String netSvcType;

	/** 网元业务类型 */
	private String neSvcTypeId;

	/** 备注 */
	private String remark;

	/** 1有效，0无效 */
	private String state;

	public String getRuleId() {
		return ruleId;
	}

	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	/**
	 * Held as text and not checked here.
	 */
	public String getNetSvcType() {
		return netSvcType;
	}

	public void setNetSvcType(String netSvcType) {
		this.netSvcType = netSvcType;
	}

	/**
	 * Holds an id of the kind that NeSvcTypeSVO.getNeSvcTypeId returns.
	 */
	public String getNeSvcTypeId() {
		return neSvcTypeId;
	}

	public void setNeSvcTypeId(String neSvcTypeId) {
		this.neSvcTypeId = neSvcTypeId;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
