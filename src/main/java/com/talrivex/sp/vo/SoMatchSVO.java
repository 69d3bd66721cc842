/*
 * Carries one match rule row as a bean that links a template id and a rule id, with a state
 * string. Setters store values without checks.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 服务订单匹配（分支）规则（表TB_SP_SO_MATCH的一行）
 */
public class SoMatchSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Long, so an id that was never set stays null rather than defaulting to 0.
	 */
	private Long soMatchId;

	private Long soTemplateId;

	private Long busiRuleId;

	private String state;

	public Long getSoMatchId() {
		return soMatchId;
	}

	public void setSoMatchId(Long soMatchId) {
		this.soMatchId = soMatchId;
	}

	public Long getSoTemplateId() {
		return soTemplateId;
	}

	public void setSoTemplateId(Long soTemplateId) {
		this.soTemplateId = soTemplateId;
	}

	public Long getBusiRuleId() {
		return busiRuleId;
	}

	public void setBusiRuleId(Long busiRuleId) {
		this.busiRuleId = busiRuleId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
