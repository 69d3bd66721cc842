/*
 * Holds one appointment row of an order: who visits (staffId), when (bookDate), for which work
 * order (woNbr) and which area (maintAreaId), with current, source and state flags kept as text.
 * No setter checks the flags, so nothing here keeps only one row of an order current.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;
import java.util.Date;

/**
 * 订单的预约（表TB_SP_SO_BOOK的一行）：currentFlag为1的是当前预约，bookSrc为CRM的是CRM送来的预约；
 * 员工staffId在bookDate上门处理工单woNbr，maintAreaId为维护区域，bookState 1有效0已取消
 */
public class SoBookSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long bookId;

	private String soNbr;

	/**
	 * Date is mutable and stored by reference; because java.sql.Timestamp is a Date subclass, a
	 * Timestamp such as SoBookMVO's hisDate can also be passed here.
	 */
	private Date bookDate;

	private String currentFlag;

	/**
	 * bookSrc is held as text, so any check against a source code such as CRM depends on exact
	 * case and spelling.
	 */
	private String bookSrc;

	private String woNbr;

	private String staffId;

	/**
	 * Long wrapper that may be null, and unboxing a null area id throws NullPointerException.
	 */
	private Long maintAreaId;

	private String bookState;

	private String remarks;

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

	public String getWoNbr() {
		return woNbr;
	}

	public void setWoNbr(String woNbr) {
		this.woNbr = woNbr;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public Long getMaintAreaId() {
		return maintAreaId;
	}

	public void setMaintAreaId(Long maintAreaId) {
		this.maintAreaId = maintAreaId;
	}

	public String getBookState() {
		return bookState;
	}

	public void setBookState(String bookState) {
		this.bookState = bookState;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
}
