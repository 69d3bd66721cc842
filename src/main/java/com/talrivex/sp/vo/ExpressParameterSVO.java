/*
 * Holds one expression parameter: id, name, description, value source and state, with plain
 * accessors.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 表达式参数（表TB_SP_EXPRESS_PARAMETER的一行）：表达式中可用的参数PARAMNAME，取值自PARAMVALUE
 */
public class ExpressParameterSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long paramid;

	/**
	 * The parameter name that expressions use.
	 */
	private String paramname;

	private String paramdesc;

	/**
	 * Where the parameter's value is taken from, kept as text with no check.
	 */
	private String paramvalue;

	private String state;

	public Long getParamid() {
		return paramid;
	}

	public void setParamid(Long paramid) {
		this.paramid = paramid;
	}

	public String getParamname() {
		return paramname;
	}

	public void setParamname(String paramname) {
		this.paramname = paramname;
	}

	public String getParamdesc() {
		return paramdesc;
	}

	public void setParamdesc(String paramdesc) {
		this.paramdesc = paramdesc;
	}

	public String getParamvalue() {
		return paramvalue;
	}

	public void setParamvalue(String paramvalue) {
		this.paramvalue = paramvalue;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
