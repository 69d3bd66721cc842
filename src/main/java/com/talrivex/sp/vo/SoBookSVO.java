package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;
import java.util.Date;

/**
 * 订单的预约（表TB_SP_SO_BOOK的一行）：currentFlag为1的是当前预约，bookSrc为CRM的是CRM送来的预约
 */
public class SoBookSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long bookId;

	private String soNbr;

	private Date bookDate;

	private String currentFlag;

	private String bookSrc;

	public Long getBookId() {
		return bookId;
	}

	public void setBookId(Long bookId) {
		this.bookId = bookId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public Date getBookDate() {
		return bookDate;
	}

	public void setBookDate(Date bookDate) {
		this.bookDate = bookDate;
	}

	public String getCurrentFlag() {
		return currentFlag;
	}

	public void setCurrentFlag(String currentFlag) {
		this.currentFlag = currentFlag;
	}

	public String getBookSrc() {
		return bookSrc;
	}

	public void setBookSrc(String bookSrc) {
		this.bookSrc = bookSrc;
	}
}
