/*
 * A bean for one option setting of a process: an id, the process id, the option's code, name and
 * value, and a state flag, all read and written through plain getters and setters on top of what
 * GenericVO gives.
 */
package com.talrivex.wd.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 流程实例选项（表WF_CASE_OPTION的一行）：流程PROC_ID的选项OPTION_CODE及其取值，STATE 1有效 0无效
 */
public class WfCaseOptionSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long caseOptionId;

	private String procId;

	private String optionCode;

	private String optionName;

	/**
	 * Held as a String whatever the option means, so numeric or flag values must be parsed by
	 * whoever reads them.
	 */
	private String optionValue;

	private String state;

	public Long getCaseOptionId() {
		return caseOptionId;
	}

	public void setCaseOptionId(Long caseOptionId) {
		this.caseOptionId = caseOptionId;
	}

	public String getProcId() {
		return procId;
	}

	public void setProcId(String procId) {
		this.procId = procId;
	}

	public String getOptionCode() {
		return optionCode;
	}

	public void setOptionCode(String optionCode) {
		this.optionCode = optionCode;
	}

	public String getOptionName() {
		return optionName;
	}

	public void setOptionName(String optionName) {
		this.optionName = optionName;
	}

	public String getOptionValue() {
		return optionValue;
	}

	public void setOptionValue(String optionValue) {
		this.optionValue = optionValue;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
