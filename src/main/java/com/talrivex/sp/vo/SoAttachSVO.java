/*
 * Holds the metadata for one order attachment, a display name and a storage path, linked to the
 * order by soNbr; the file content is not held here.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 服务订单的附件（表TB_SP_SO_ATTACH的一行）
 */
public class SoAttachSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long attachId;

	private String soNbr;

	private String attachName;

	/**
	 * The path text is stored exactly as given and is not resolved or checked against the file
	 * system.
	 */
	private String attachPath;

	public Long getAttachId() {
		return attachId;
	}

	public void setAttachId(Long attachId) {
		this.attachId = attachId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getAttachName() {
		return attachName;
	}

	public void setAttachName(String attachName) {
		this.attachName = attachName;
	}

	public String getAttachPath() {
		return attachPath;
	}

	public void setAttachPath(String attachPath) {
		this.attachPath = attachPath;
	}
}
