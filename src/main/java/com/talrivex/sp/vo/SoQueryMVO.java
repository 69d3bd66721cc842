package com.talrivex.sp.vo;

import java.util.Date;

/**
 * 故障单查询条件：订单的列（SoSVO）及故障号码、故障分类、受理部门，受理时间createDateBegin～createDateEnd
 */
public class SoQueryMVO extends SoSVO {
	private static final long serialVersionUID = 1L;

	private String accNbr;

	private Long faultTypeId;

	private String deptId;

	private Date createDateBegin;

	private Date createDateEnd;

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
}
