package com.talrivex.tm.vo;


/**
 * 工单及其所属故障单的故障信息（故障号码、客户、故障分类/现象/等级及描述）
 */
public class WoMVO extends WoSVO {
	private static final long serialVersionUID = 1L;

	private String accNbr;

	private String custName;

	private String contactTel;

	private String faultTypeName;

	private String faultPhenomName;

	private String faultLevelName;

	private String faultDesc;

	public String getAccNbr() {
		return accNbr;
	}

	public void setAccNbr(String accNbr) {
		this.accNbr = accNbr;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getContactTel() {
		return contactTel;
	}

	public void setContactTel(String contactTel) {
		this.contactTel = contactTel;
	}

	public String getFaultTypeName() {
		return faultTypeName;
	}

	public void setFaultTypeName(String faultTypeName) {
		this.faultTypeName = faultTypeName;
	}

	public String getFaultPhenomName() {
		return faultPhenomName;
	}

	public void setFaultPhenomName(String faultPhenomName) {
		this.faultPhenomName = faultPhenomName;
	}

	public String getFaultLevelName() {
		return faultLevelName;
	}

	public void setFaultLevelName(String faultLevelName) {
		this.faultLevelName = faultLevelName;
	}

	public String getFaultDesc() {
		return faultDesc;
	}

	public void setFaultDesc(String faultDesc) {
		this.faultDesc = faultDesc;
	}
}
