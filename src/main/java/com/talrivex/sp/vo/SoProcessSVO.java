package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 服务订单流程规则（表TB_SP_SO_PROCESS的一行）
 */
public class SoProcessSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long soProcessId;

	private Long soTemplateId;

	private String procId;

	private String state;

	public Long getSoProcessId() {
		return soProcessId;
	}

	public void setSoProcessId(Long soProcessId) {
		this.soProcessId = soProcessId;
	}

	public Long getSoTemplateId() {
		return soTemplateId;
	}

	public void setSoTemplateId(Long soTemplateId) {
		this.soTemplateId = soTemplateId;
	}

	public String getProcId() {
		return procId;
	}

	public void setProcId(String procId) {
		this.procId = procId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
