/*
 * Carries one data dictionary entry from TB_NA_DICTION: the item named by actionName, its value, a
 * description and a state, all as plain Strings.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 数据字典（表TB_NA_DICTION的一行）
 */
public class DictionSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 字典项名 */
	private String actionName;

	/** 字典值 */
	private String dictValue;

	/** 说明 */
	private String dictDesc;

	/** 1有效，0无效 */
	private String state;

	public String getActionName() {
		return actionName;
	}

	public void setActionName(String actionName) {
		this.actionName = actionName;
	}

	/**
	 * Returns the value exactly as stored; no trimming or lookup happens here.
	 */
	public String getDictValue() {
		return dictValue;
	}

	public void setDictValue(String dictValue) {
		this.dictValue = dictValue;
	}

	public String getDictDesc() {
		return dictDesc;
	}

	public void setDictDesc(String dictDesc) {
		this.dictDesc = dictDesc;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
