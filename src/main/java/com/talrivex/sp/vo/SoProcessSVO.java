package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;
import java.util.Date;

/**
 * 订单的子流程（表TB_SP_SO_PROCESS的一行）：processCd为业务范畴（流程定义），state S已选择、R已启动；soId只用于按服务单编号找订单
 */
public class SoProcessSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long soProcessId;

	private String soNbr;

	private Long soId;

	private String processCd;

	private String procInstId;

	private String operId;

	private String state;

	private Date createDate;

	public Long getSoProcessId() {
		return soProcessId;
	}

	public void setSoProcessId(Long soProcessId) {
		this.soProcessId = soProcessId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public Long getSoId() {
		return soId;
	}

	public void setSoId(Long soId) {
		this.soId = soId;
	}

	public String getProcessCd() {
		return processCd;
	}

	public void setProcessCd(String processCd) {
		this.processCd = processCd;
	}

	public String getProcInstId() {
		return procInstId;
	}

	public void setProcInstId(String procInstId) {
		this.procInstId = procInstId;
	}

	public String getOperId() {
		return operId;
	}

	public void setOperId(String operId) {
		this.operId = operId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
