/*
 * Bean for one complaint row on a fault order: its id, the order number, the complaint text, the
 * staff who filed it, and when.
 */
package com.talrivex.gh.vo;

import com.talrivex.pub.vo.GenericVO;
import java.util.Date;

/**
 * 故障单的申诉（表TB_GH_SO_FAULT_COMPLAINT的一行）
 */
public class SoFaultComplaintSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long soFaultComplaintId;

	private String soNbr;

	private String complaintContent;

	/**
	 * Kept as a String, unlike the numeric row id.
	 */
	private String staffId;

	/**
	 * A java.util.Date, so the time of day is held along with the day.
	 */
	private Date complaintDate;

	public Long getSoFaultComplaintId() {
		return soFaultComplaintId;
	}

	public void setSoFaultComplaintId(Long soFaultComplaintId) {
		this.soFaultComplaintId = soFaultComplaintId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getComplaintContent() {
		return complaintContent;
	}

	public void setComplaintContent(String complaintContent) {
		this.complaintContent = complaintContent;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public Date getComplaintDate() {
		return complaintDate;
	}

	public void setComplaintDate(Date complaintDate) {
		this.complaintDate = complaintDate;
	}
}
