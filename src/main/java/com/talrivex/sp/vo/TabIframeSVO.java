/*
 * Holds one embedded page of a tab, tied to its tab by tabPageId, which is the key of TabPageSVO.
 * The fields are plain, with getters and setters.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 标签页中的内嵌页（表TB_SP_TAB_IFRAME的一行）
 */
public class TabIframeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long tabIframeId;

	private Long tabPageId;

	private String iframeName;

	/**
	 * Stored as given; this class neither checks nor builds the address.
	 */
	private String iframeUrl;

	public Long getTabIframeId() {
		return tabIframeId;
	}

	public void setTabIframeId(Long tabIframeId) {
		this.tabIframeId = tabIframeId;
	}

	public Long getTabPageId() {
		return tabPageId;
	}

	public void setTabPageId(Long tabPageId) {
		this.tabPageId = tabPageId;
	}

	public String getIframeName() {
		return iframeName;
	}

	public void setIframeName(String iframeName) {
		this.iframeName = iframeName;
	}

	public String getIframeUrl() {
		return iframeUrl;
	}

	public void setIframeUrl(String iframeUrl) {
		this.iframeUrl = iframeUrl;
	}
}
