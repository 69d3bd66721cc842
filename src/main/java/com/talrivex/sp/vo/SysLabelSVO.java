/*
 * Holds one scene label with id, scene, code and name as plain fields with getters and setters.
 * Unlike most rows here, it has no state field.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 场景标签（表TB_SP_SYS_LABEL的一行）
 */
public class SysLabelSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long labelId;

	/**
	 * A String key, unlike the Long labelId.
	 */
	private String sceneId;

	private String labelCode;

	private String labelName;

	public Long getLabelId() {
		return labelId;
	}

	public void setLabelId(Long labelId) {
		this.labelId = labelId;
	}

	public String getSceneId() {
		return sceneId;
	}

	public void setSceneId(String sceneId) {
		this.sceneId = sceneId;
	}

	public String getLabelCode() {
		return labelCode;
	}

	public void setLabelCode(String labelCode) {
		this.labelCode = labelCode;
	}

	public String getLabelName() {
		return labelName;
	}

	public void setLabelName(String labelName) {
		this.labelName = labelName;
	}
}
