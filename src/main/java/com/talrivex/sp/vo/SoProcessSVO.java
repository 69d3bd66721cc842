/*
 * Holds a process rule row keyed by its own id and template. It also carries order-side fields
 * such as the order number, the process instance and the operator, so one object can describe both
 * the rule and one process run of an order. Accessors store and return values as given.
 */
package com.talrivex.sp.vo;

import java.util.Date;
import com.talrivex.pub.vo.GenericVO;

/**
 * 服务订单流程规则（表TB_SP_SO_PROCESS的一行）
 */
public class SoProcessSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long soProcessId;

	private Long soTemplateId;

	/**
	 * procId is a String while soTemplateId and soProcessId are Long, so ids of these different
	 * kinds can't be compared without conversion.
	 */
	private String procId;

	private String state;

	private String soNbr;

	/**
	 * soNbr and soId both point at the order. The object keeps them independently, with no
	 * cross-check between them.
	 */
	private Long soId;

	private String processCd;

	private String procInstId;

	private String operId;

	private Date createDate;

	private String soProcessName;

	private Long prodId;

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

	public Date getCreateDate() {
		return createDate;
	}

	/**
	 * Keeps the caller's Date object itself, so mutating it after the call changes this row's
	 * creation time too.
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getSoProcessName() {
		return soProcessName;
	}

	public void setSoProcessName(String soProcessName) {
		this.soProcessName = soProcessName;
	}

	public Long getProdId() {
		return prodId;
	}

	public void setProdId(Long prodId) {
		this.prodId = prodId;
	}
}
