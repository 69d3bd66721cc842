/*
 * Extends the order bean SoSVO with search criteria, so one class serves both as the filter passed
 * to a query and as a result row carrying order fields. Date pairs bound ranges and string flags
 * select lock bits. Nothing here checks that a begin precedes its end or that a flag holds "0" or
 * "1".
 */
package com.talrivex.sp.vo;

import java.util.Date;

/**
 * 工单管理的查询条件及结果行（视图V_SP_SO_QUERY：订单及其需求单、主产品）。
 * reqDateBegin～reqDateEnd为需求单时间范围；g0、g1、f0、f1为锁定位条件（"0"或"1"，对应LOCK_CODE的G_0、G_1、F_0、F_1位）；
 * 查受理单上的产品时，prodId为产品编码，prodInstId为产品实例（主产品或辅助产品实例）；
 * 查故障单时另有故障号码accNbr、故障分类faultTypeId、受理部门deptId，受理时间createDateBegin～createDateEnd
 */
public class SoQueryMVO extends SoSVO {
	private static final long serialVersionUID = 1L;

	private String accNbr;

	private Long faultTypeId;

	private String deptId;

	/**
	 * The range setters keep the caller's Date objects, not copies.
	 */
	private Date createDateBegin;

	private Date createDateEnd;

	private Date reqDate;

	private String reqState;

	private String channelId;

	/**
	 * prodId is declared here, not in SoSVO, so only query objects carry it; plain SoSVO rows have
	 * no product field.
	 */
	private Long prodId;

	private Long prodInstId;

	private Date reqDateBegin;

	private Date reqDateEnd;

	/**
	 * Each flag is a free String, and no check limits it to the values the class comment names.
	 */
	private String g0;

	private String g1;

	private String f0;

	private String f1;

	public String getAccNbr() {
		return accNbr;
	}

	public void setAccNbr(String accNbr) {
		this.accNbr = accNbr;
	}

	public Long getFaultTypeId() {
		return faultTypeId;
	}

	public void setFaultTypeId(Long faultTypeId) {
		this.faultTypeId = faultTypeId;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public Date getCreateDateBegin() {
		return createDateBegin;
	}

	public void setCreateDateBegin(Date createDateBegin) {
		this.createDateBegin = createDateBegin;
	}

	public Date getCreateDateEnd() {
		return createDateEnd;
	}

	public void setCreateDateEnd(Date createDateEnd) {
		this.createDateEnd = createDateEnd;
	}

	public Date getReqDate() {
		return reqDate;
	}

	public void setReqDate(Date reqDate) {
		this.reqDate = reqDate;
	}

	public String getReqState() {
		return reqState;
	}

	public void setReqState(String reqState) {
		this.reqState = reqState;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public Long getProdId() {
		return prodId;
	}

	public void setProdId(Long prodId) {
		this.prodId = prodId;
	}

	public Date getReqDateBegin() {
		return reqDateBegin;
	}

	public void setReqDateBegin(Date reqDateBegin) {
		this.reqDateBegin = reqDateBegin;
	}

	public Date getReqDateEnd() {
		return reqDateEnd;
	}

	public void setReqDateEnd(Date reqDateEnd) {
		this.reqDateEnd = reqDateEnd;
	}

	public String getG0() {
		return g0;
	}

	public void setG0(String g0) {
		this.g0 = g0;
	}

	public String getG1() {
		return g1;
	}

	public void setG1(String g1) {
		this.g1 = g1;
	}

	public String getF0() {
		return f0;
	}

	public void setF0(String f0) {
		this.f0 = f0;
	}

	public String getF1() {
		return f1;
	}

	public void setF1(String f1) {
		this.f1 = f1;
	}

	/**
	 * These accessors sit after the flags but pair with prodId: prodId is the product code and
	 * prodInstId the instance id, both Long and nullable.
	 */
	public Long getProdInstId() {
		return prodInstId;
	}

	public void setProdInstId(Long prodInstId) {
		this.prodInstId = prodInstId;
	}
}
