/*
 * Bean for an attachment row: file name, stored path, size, owning object and upload time.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 附件（表TB_SM_ATTACHMENT的一行）
 */
public class AttachmentSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * String key, unlike the Long keys of most row beans here.
	 */
	private String attachmentId;

	/**
	 * File name, held separately from filePath.
	 */
	private String fileName;

	private String filePath;

	/**
	 * A Long, so sizes beyond the int range still fit.
	 */
	private Long fileSize;

	/**
	 * objType and objId together name the object the file belongs to, in the same way as
	 * ActionLogSVO.
	 */
	private String objType;

	private String objId;

	/**
	 * Timestamp that includes the time of day.
	 */
	private Timestamp uploadDate;

	public String getAttachmentId() {
		return attachmentId;
	}

	public void setAttachmentId(String attachmentId) {
		this.attachmentId = attachmentId;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public Long getFileSize() {
		return fileSize;
	}

	public void setFileSize(Long fileSize) {
		this.fileSize = fileSize;
	}

	public String getObjType() {
		return objType;
	}

	public void setObjType(String objType) {
		this.objType = objType;
	}

	public String getObjId() {
		return objId;
	}

	public void setObjId(String objId) {
		this.objId = objId;
	}

	public Timestamp getUploadDate() {
		return uploadDate;
	}

	public void setUploadDate(Timestamp uploadDate) {
		this.uploadDate = uploadDate;
	}
}
