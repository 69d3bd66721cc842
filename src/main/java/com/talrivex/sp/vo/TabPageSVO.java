/*
 * Holds one tab of a work-order screen, linked by woGuiMatchId and named by tabPageName.
 * TabIframeSVO rows hang under it through tabPageId.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工单界面的标签页（表TB_SP_TAB_PAGE的一行）
 */
public class TabPageSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long tabPageId;

	private Long woGuiMatchId;

	private String tabPageName;

	public Long getTabPageId() {
		return tabPageId;
	}

	public void setTabPageId(Long tabPageId) {
		this.tabPageId = tabPageId;
	}

	public Long getWoGuiMatchId() {
		return woGuiMatchId;
	}

	public void setWoGuiMatchId(Long woGuiMatchId) {
		this.woGuiMatchId = woGuiMatchId;
	}

	public String getTabPageName() {
		return tabPageName;
	}

	public void setTabPageName(String tabPageName) {
		this.tabPageName = tabPageName;
	}
}
