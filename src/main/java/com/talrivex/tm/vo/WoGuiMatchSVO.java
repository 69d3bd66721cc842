/*
 * Maps a work-order type to the name of the screen used for it, as a plain holder with getters and
 * setters and no checks.
 */
package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工单界面匹配：工单类型对应的界面（表TB_TM_WO_GUI_MATCH的一行）
 */
public class WoGuiMatchSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long woGuiMatchId;

	/**
	 * Boxed Long, so an unset type reads as null rather than zero; it matches WoSVO.workTypeId by
	 * name and type.
	 */
	private Long workTypeId;

	private String woGuiName;

	public Long getWoGuiMatchId() {
		return woGuiMatchId;
	}

	public void setWoGuiMatchId(Long woGuiMatchId) {
		this.woGuiMatchId = woGuiMatchId;
	}

	public Long getWorkTypeId() {
		return workTypeId;
	}

	public void setWorkTypeId(Long workTypeId) {
		this.workTypeId = workTypeId;
	}

	public String getWoGuiName() {
		return woGuiName;
	}

	public void setWoGuiName(String woGuiName) {
		this.woGuiName = woGuiName;
	}
}
