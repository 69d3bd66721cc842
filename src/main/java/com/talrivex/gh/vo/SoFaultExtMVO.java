/*
 * Bean for one confirmation row. SaHandleDOM stores it through a DAO keyed on soNbr and soSeq, and
 * fills it from the request map and the order.
 */
package com.talrivex.gh.vo;

import com.talrivex.pub.vo.GenericVO;
import java.util.Date;

/**
 * 故障单的证实结果（表TB_GH_SO_FAULT_EXT的一行）
 */
public class SoFaultExtMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String soNbr;

	/**
	 * Text holding the existing-row count plus one, for example "3" for an order's third
	 * confirmation.
	 */
	private String soSeq;

	/**
	 * SaHandleDOM fills this from the order's regionId.
	 */
	private String localNetId;

	private String confirmStyle;

	private String confirmResult;

	private String customerSatisfaction;

	/**
	 * Set to the database time on insert, replacing any earlier value.
	 */
	private Date confirmDate;

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getSoSeq() {
		return soSeq;
	}

	public void setSoSeq(String soSeq) {
		this.soSeq = soSeq;
	}

	public String getLocalNetId() {
		return localNetId;
	}

	public void setLocalNetId(String localNetId) {
		this.localNetId = localNetId;
	}

	public String getConfirmStyle() {
		return confirmStyle;
	}

	public void setConfirmStyle(String confirmStyle) {
		this.confirmStyle = confirmStyle;
	}

	public String getConfirmResult() {
		return confirmResult;
	}

	public void setConfirmResult(String confirmResult) {
		this.confirmResult = confirmResult;
	}

	public String getCustomerSatisfaction() {
		return customerSatisfaction;
	}

	public void setCustomerSatisfaction(String customerSatisfaction) {
		this.customerSatisfaction = customerSatisfaction;
	}

	public Date getConfirmDate() {
		return confirmDate;
	}

	public void setConfirmDate(Date confirmDate) {
		this.confirmDate = confirmDate;
	}
}
