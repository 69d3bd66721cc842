/*
 * Generic id and name pair for one list option. Both are strings, so numeric and coded ids fit the
 * same bean.
 */
package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 下拉列表的一项：编号和名称
 */
public class ParamVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String paramId;

	private String paramName;

	public String getParamId() {
		return paramId;
	}

	public void setParamId(String paramId) {
		this.paramId = paramId;
	}

	public String getParamName() {
		return paramName;
	}

	public void setParamName(String paramName) {
		this.paramName = paramName;
	}
}
