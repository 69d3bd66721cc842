/*
 * Holds one number-and-exchange row of a service order, keyed by accNbrId and tied to the order by
 * the text soNbr.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;
import java.util.Date;

/**
 * 服务订单的号码及交换机（表TB_SP_SO_ACC_NBR的一行）；state：1有效，0失效
 */
public class SoAccNbrSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long accNbrId;

	private String soNbr;

	/**
	 * accNbr and servId are Strings, so leading zeros in a number survive, which a Long would
	 * drop.
	 */
	private String accNbr;

	private String servId;

	private String exchName;

	/**
	 * The Date is stored by reference and returned as the same object, so copy it before changing
	 * it to avoid altering this row.
	 */
	private Date stateDate;

	private String state;

	public Long getAccNbrId() {
		return accNbrId;
	}

	public void setAccNbrId(Long accNbrId) {
		this.accNbrId = accNbrId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getAccNbr() {
		return accNbr;
	}

	public void setAccNbr(String accNbr) {
		this.accNbr = accNbr;
	}

	public String getServId() {
		return servId;
	}

	public void setServId(String servId) {
		this.servId = servId;
	}

	public String getExchName() {
		return exchName;
	}

	public void setExchName(String exchName) {
		this.exchName = exchName;
	}

	public Date getStateDate() {
		return stateDate;
	}

	public void setStateDate(Date stateDate) {
		this.stateDate = stateDate;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
