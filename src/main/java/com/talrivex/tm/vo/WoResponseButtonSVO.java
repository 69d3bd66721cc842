/*
 * Describes one component placed on a work-order feedback page: the page name, the component code
 * and its name, a configuration string and a sort position. It is a data holder with getters and
 * setters only.
 */
package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工单反馈页面选用的组件（表TB_TM_RESPONSE_BUTTON的一行）：反馈页DETAIL_NAME上的组件COMPONENT_CODE，DATAS为其配置，SORT_NO为顺序；componentName取自组件表
 */
public class WoResponseButtonSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long buttonId;

	private String detailName;

	private String componentCode;

	private String componentName;

	/**
	 * Opaque configuration text; this class neither parses nor checks it.
	 */
	private String datas;

	/**
	 * Integer here, while the sort field of WoHandleCustomSVO is a Long, so code handling both
	 * must convert.
	 */
	private Integer sortNo;

	public Long getButtonId() {
		return buttonId;
	}

	public void setButtonId(Long buttonId) {
		this.buttonId = buttonId;
	}

	public String getDetailName() {
		return detailName;
	}

	public void setDetailName(String detailName) {
		this.detailName = detailName;
	}

	public String getComponentCode() {
		return componentCode;
	}

	public void setComponentCode(String componentCode) {
		this.componentCode = componentCode;
	}

	public String getComponentName() {
		return componentName;
	}

	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}

	public String getDatas() {
		return datas;
	}

	public void setDatas(String datas) {
		this.datas = datas;
	}

	public Integer getSortNo() {
		return sortNo;
	}

	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}
}
