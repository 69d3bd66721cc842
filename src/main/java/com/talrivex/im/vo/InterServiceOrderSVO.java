/*
 * Holds one interface service order row as plain properties with no logic. Only prodId and the id
 * are numeric; the order, service and region fields are strings.
 */
package com.talrivex.im.vo;

import java.sql.Timestamp;
import com.talrivex.pub.vo.GenericVO;
import java.util.Date;

/**
 * 接口服务订单（表TB_IM_INTER_SERVICE_ORDER的一行）；state N待分发，D已分发；soXml为原始请求报文
 */
public class InterServiceOrderSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long interServiceOrderId;

	private String channelId;

	/**
	 * Order number as text.
	 */
	private String soNbr;

	/**
	 * Service id kept as a String.
	 */
	private String servId;

	private String regionId;

	private String soType;

	private String custName;

	/**
	 * Product id, one of the numeric properties.
	 */
	private Long prodId;

	/**
	 * Text code, N or D per the class comment. Nothing here enforces those values.
	 */
	private String state;

	/**
	 * Creation time as java.util.Date.
	 */
	private Date createDate;

	/**
	 * Full request message kept as one string.
	 */
	private String soXml;

	/**
	 * Source of the interface request as text. The class gives it no fixed values.
	 */
	private String interSource;

	public Long getInterServiceOrderId() {
		return interServiceOrderId;
	}

	public void setInterServiceOrderId(Long interServiceOrderId) {
		this.interServiceOrderId = interServiceOrderId;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getServId() {
		return servId;
	}

	public void setServId(String servId) {
		this.servId = servId;
	}

	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	public String getSoType() {
		return soType;
	}

	public void setSoType(String soType) {
		this.soType = soType;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public Long getProdId() {
		return prodId;
	}

	public void setProdId(Long prodId) {
		this.prodId = prodId;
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

	public String getSoXml() {
		return soXml;
	}

	public void setSoXml(String soXml) {
		this.soXml = soXml;
	}

	public String getInterSource() {
		return interSource;
	}

	public void setInterSource(String interSource) {
		this.interSource = interSource;
	}}
