package com.talrivex.im.vo;

import com.talrivex.pub.vo.GenericVO;
import java.util.Date;

/**
 * 接口订单异常（表TB_IM_INTER_SO_EXCEPTION的一行）；state N待回退，F已回退
 */
public class InterSoExceptionSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long interSoExceptionId;

	private String soNbr;

	private String exceptionDesc;

	private String state;

	private Date createDate;

	public Long getInterSoExceptionId() {
		return interSoExceptionId;
	}

	public void setInterSoExceptionId(Long interSoExceptionId) {
		this.interSoExceptionId = interSoExceptionId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getExceptionDesc() {
		return exceptionDesc;
	}

	public void setExceptionDesc(String exceptionDesc) {
		this.exceptionDesc = exceptionDesc;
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
