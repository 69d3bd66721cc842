/*
 * Holds one condition expression: id, name, description, content and state. The field names are
 * lower-case run-together forms of the column names.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 条件表达式（表TB_SP_EXPRESS_INFO的一行）：EXPRESSCONTENT为表达式内容，STATE 1有效 0无效
 */
public class ExpressInfoSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long expressid;

	private String expressname;

	private String expressdesc;

	/**
	 * The expression content is stored as plain text; nothing here parses or checks it.
	 */
	private String expresscontent;

	/**
	 * A String flag; by the table note, '1' means valid and '0' invalid.
	 */
	private String state;

	public Long getExpressid() {
		return expressid;
	}

	public void setExpressid(Long expressid) {
		this.expressid = expressid;
	}

	public String getExpressname() {
		return expressname;
	}

	public void setExpressname(String expressname) {
		this.expressname = expressname;
	}

	public String getExpressdesc() {
		return expressdesc;
	}

	public void setExpressdesc(String expressdesc) {
		this.expressdesc = expressdesc;
	}

	public String getExpresscontent() {
		return expresscontent;
	}

	public void setExpresscontent(String expresscontent) {
		this.expresscontent = expresscontent;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
