/*
 * Holds one exception record for an interface service order as plain properties, with no logic.
 */
package com.talrivex.im.vo;

import com.talrivex.pub.vo.GenericVO;
import java.util.Date;

/**
 * 接口服务订单的异常（表TB_IM_INTER_SO_EXCEPTION的一行）：reqXml为原始请求报文（CLOB）
 */
public class InterSoExceptionSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long interSoExceptionId;

	/**
	 * Order number the exception belongs to, as text.
	 */
	private String soNbr;

	private String exceptionDesc;

	/**
	 * The CLOB content is held whole as one String.
	 */
	private String reqXml;

	/**
	 * State as text. This class defines no values for it.
	 */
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

	public String getReqXml() {
		return reqXml;
	}

	public void setReqXml(String reqXml) {
		this.reqXml = reqXml;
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
