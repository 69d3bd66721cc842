/*
 * A single bean serves both tables: tabCode records which tab chose the button, while buttonId and
 * buttonName describe the button itself. Getters and setters only.
 */
package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 处理页的按钮（表TB_TM_BUTTON）及页签tabCode选用的按钮（表TB_TM_TAB_BUTTON的一行）
 */
public class TabButtonSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String tabCode;

	private String buttonId;

	private String buttonName;

	public String getTabCode() {
		return tabCode;
	}

	public void setTabCode(String tabCode) {
		this.tabCode = tabCode;
	}

	public String getButtonId() {
		return buttonId;
	}

	public void setButtonId(String buttonId) {
		this.buttonId = buttonId;
	}

	public String getButtonName() {
		return buttonName;
	}

	public void setButtonName(String buttonName) {
		this.buttonName = buttonName;
	}
}
