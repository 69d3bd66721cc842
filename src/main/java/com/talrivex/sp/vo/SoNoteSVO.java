/*
 * Holds one order note: its text, its date and the order number it belongs to, set and read
 * through plain accessors.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;
import java.util.Date;

/**
 * 订单的留言（表TB_SP_SO_NOTE的一行）
 */
public class SoNoteSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long noteId;

	private String soNbr;

	private String noteText;

	private Date noteDate;

	public Long getNoteId() {
		return noteId;
	}

	public void setNoteId(Long noteId) {
		this.noteId = noteId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getNoteText() {
		return noteText;
	}

	public void setNoteText(String noteText) {
		this.noteText = noteText;
	}

	public Date getNoteDate() {
		return noteDate;
	}

	/**
	 * Keeps the caller's Date object itself, not a copy, so later changes to that object show
	 * through getNoteDate.
	 */
	public void setNoteDate(Date noteDate) {
		this.noteDate = noteDate;
	}
}
