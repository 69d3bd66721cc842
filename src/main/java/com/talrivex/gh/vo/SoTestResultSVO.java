/*
 * Bean for one test result row. SoTestResultDOM fills it from a SAS reply or from the caller, then
 * inserts it.
 */
package com.talrivex.gh.vo;

import com.talrivex.pub.vo.GenericVO;
import java.util.Date;

/**
 * 故障单的测试结果（表TB_GH_SO_TEST_RESULT的一行）：TEST_TYPE为LINE_TEST线路测试、PORT_STS端口状态、PORT_RESET端口复位、SO_TEST故障单测试；TEST_RESULT为0成功
 */
public class SoTestResultSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Replaced on every save by the next SEQ_GH_SO_TEST_RESULT value.
	 */
	private Long soTestResultId;

	private String soNbr;

	private String woNbr;

	private String accNbr;

	private String testType;

	/**
	 * Text of the reply's Result element, kept as a String.
	 */
	private String testResult;

	private String testDesc;

	/**
	 * Text of the reply's PortSts element. It is null when the reply has none.
	 */
	private String portSts;

	private String staffId;

	/**
	 * Defaults to the database time when it is null at save.
	 */
	private Date testDate;

	public Long getSoTestResultId() {
		return soTestResultId;
	}

	public void setSoTestResultId(Long soTestResultId) {
		this.soTestResultId = soTestResultId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getWoNbr() {
		return woNbr;
	}

	public void setWoNbr(String woNbr) {
		this.woNbr = woNbr;
	}

	public String getAccNbr() {
		return accNbr;
	}

	public void setAccNbr(String accNbr) {
		this.accNbr = accNbr;
	}

	public String getTestType() {
		return testType;
	}

	public void setTestType(String testType) {
		this.testType = testType;
	}

	public String getTestResult() {
		return testResult;
	}

	public void setTestResult(String testResult) {
		this.testResult = testResult;
	}

	public String getTestDesc() {
		return testDesc;
	}

	public void setTestDesc(String testDesc) {
		this.testDesc = testDesc;
	}

	public String getPortSts() {
		return portSts;
	}

	public void setPortSts(String portSts) {
		this.portSts = portSts;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public Date getTestDate() {
		return testDate;
	}

	public void setTestDate(Date testDate) {
		this.testDate = testDate;
	}
}
