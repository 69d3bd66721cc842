/*
 * Bean for one button row: the interface match it belongs to, the button id and name, and its sort
 * position.
 */
package com.talrivex.gh.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工单界面（TB_TM_WO_GUI_MATCH）可用的按钮（表TB_GH_GUI_BUTTON的一行），按SORT_NO排列
 */
public class GuiButtonSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long woGuiMatchId;

	private String buttonId;

	private String buttonName;

	/**
	 * Integer rather than int, so an unset position stays null.
	 */
	private Integer sortNo;

	public Long getWoGuiMatchId() {
		return woGuiMatchId;
	}

	public void setWoGuiMatchId(Long woGuiMatchId) {
		this.woGuiMatchId = woGuiMatchId;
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

	public Integer getSortNo() {
		return sortNo;
	}

	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}
}
