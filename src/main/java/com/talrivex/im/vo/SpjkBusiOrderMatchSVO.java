/*
 * Holds one mapping row from business action and service type to an instruction id, as plain
 * properties.
 */
package com.talrivex.im.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 指令映射（表SPJK_BUSI_ORDER_MATCH的一行）：业务动作ACT_TYPE、服务类型SERV_TYPE对应的指令ORDER_ID
 */
public class SpjkBusiOrderMatchSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long busiOrderMatchId;

	/**
	 * Business action code, as text.
	 */
	private String actType;

	private String servType;

	/**
	 * Instruction id, the same kind of id as SpjkOrderBaseSVO.orderId.
	 */
	private Long orderId;

	public Long getBusiOrderMatchId() {
		return busiOrderMatchId;
	}

	public void setBusiOrderMatchId(Long busiOrderMatchId) {
		this.busiOrderMatchId = busiOrderMatchId;
	}

	public String getActType() {
		return actType;
	}

	public void setActType(String actType) {
		this.actType = actType;
	}

	public String getServType() {
		return servType;
	}

	public void setServType(String servType) {
		this.servType = servType;
	}

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}
}
